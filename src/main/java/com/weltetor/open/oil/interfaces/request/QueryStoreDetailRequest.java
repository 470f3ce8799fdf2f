/*
 * Request for one store's detail through the open API.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.response.QueryStoreDetailResponse;

/**
 * Bundles a store id, optional coordinates, the channel and the user identity under the open-API
 * store-detail method. QueryStoreDetailResponse is its declared type argument.
 */
public class QueryStoreDetailRequest extends BaseOpenRequest<QueryStoreDetailResponse> {

    /**
     * 门店加密ID
     **/
    private String storeId;

    /**
     * 经度
     **/
    private Float lon;

    /**
     * 纬度
     **/
    private Float lat;

    /**
     * 开放渠道
     **/
    private Integer openChannel;

    /**
     * 手机号(脱敏)
     **/
    private String mobile;

    /**
     * 用户加密ID
     **/
    private String outUserId;

    @Override
    public String getApiMethodName() {
        return OilQueryMethod.API_QUERY_STORE_DETAIL;
    }

    /**
     * storeId, outUserId and openChannel are checked. openChannel stays null unless setOpenChannel
     * is called, while lon, lat and mobile are left unchecked.
     */
    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(storeId, "storeId");
        ParamCheckUtils.checkNotEmpty(outUserId, "outUserId");
        ParamCheckUtils.checkNotEmpty(openChannel, "openChannel");
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * lon and lat are boxed Float and start null. They are not checked together, so one can be set
     * without the other.
     */
    public Float getLon() {
        return lon;
    }

    public void setLon(Float lon) {
        this.lon = lon;
    }

    public Float getLat() {
        return lat;
    }

    public void setLat(Float lat) {
        this.lat = lat;
    }

    /**
     * Unlike in the two store-price requests, openChannel here has no initial value of 1.
     */
    public Integer getOpenChannel() {
        return openChannel;
    }

    public void setOpenChannel(Integer openChannel) {
        this.openChannel = openChannel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOutUserId() {
        return outUserId;
    }

    public void setOutUserId(String outUserId) {
        this.outUserId = outUserId;
    }
}
