/*
 * Request for one store's detail through the mini-program open API. Callers fill the fields
 * through the setters, and getApiMethodName gives the fixed endpoint path. check() passes the
 * required fields to ParamCheckUtils, which may reject them with ApiRuleException. The generic
 * parameter binds this request to MiniQueryStoreDetailResponse as its result type.
 */
package com.weltetor.open.oil.interfaces.request.miniprogram;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.request.BaseOpenRequest;
import com.weltetor.open.oil.interfaces.response.miniprogram.MiniQueryStoreDetailResponse;

public class MiniQueryStoreDetailRequest extends BaseOpenRequest<MiniQueryStoreDetailResponse> {


    /**
     * 门店加密ID
     */
    private String storeId;

    /**
     * 经度
     */
    private Float lon;

    /**
     * 纬度
     */
    private Float lat;

    /**
     * 开放渠道
     */
    private Integer openChannel;

    /**
     * 手机号(脱敏)
     */
    private String mobile;

    /**
     * 用户加密ID
     */
    private String outUserId;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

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

    @Override
    public String getApiMethodName() {
        // The path sits under the mini-program v1 branch, unlike the shared token path.
        return OilQueryMethod.MINI_API_QUERY_STORE_DETAIL;
    }

    @Override
    public void check() throws ApiRuleException {
        // Only storeId, outUserId and openChannel are checked. lon, lat and mobile are never
        // validated here, so they may stay null.
        ParamCheckUtils.checkNotEmpty(storeId, "storeId");
        ParamCheckUtils.checkNotEmpty(outUserId, "outUserId");
        // openChannel is an Integer, so this check is applied to a non-string value as well as to
        // strings.
        ParamCheckUtils.checkNotEmpty(openChannel, "openChannel");
    }
}
