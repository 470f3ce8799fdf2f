/*
 * Models a request for the fuelling page link of one store and item, tied to a user and a
 * position. check() requires all seven fields, the coordinates and the mobile among them, although
 * several other requests leave the mobile unchecked. The base class reads QueryEnergyUrlResponse
 * from the generic argument as the response type.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.response.QueryEnergyUrlResponse;

/**
 * 查询加油页面链接
 */
public class QueryEnergyUrlRequest extends BaseOpenRequest<QueryEnergyUrlResponse> {
    /**
     * 门店Id
     **/
    private String storeId;

    /**
     * 商品名称
     **/
    private String itemName;

    /**
     * 对应于xinapptoken中的渠道号
     **/
    private Integer openChannel;

    /**
     * 用户手机号
     **/
    private String mobile;

    /**
     * 用户ID
     **/
    private String outUserId;

    /**
     *百度经度坐标, 如:119.235342
     */
    private Double lon;

    /**
     *百度纬度坐标, 如33.1245
     */
    private Double lat;

    @Override
    public String getApiMethodName() {
        return OilQueryMethod.QUERY_ENERGY_URL;
    }

    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(storeId, "storeId");
        ParamCheckUtils.checkNotEmpty(itemName, "itemName");
        ParamCheckUtils.checkNotEmpty(openChannel, "openChannel");
        ParamCheckUtils.checkNotEmpty(mobile, "mobile");
        ParamCheckUtils.checkNotEmpty(outUserId, "outUserId");
        // lon and lat are boxed Doubles in Baidu coordinates, for example lon 119.235342 and lat
        // 33.1245; this method applies no range check to them.
        ParamCheckUtils.checkNotEmpty(lon, "lon");
        ParamCheckUtils.checkNotEmpty(lat, "lat");
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Unlike the store list and store price requests, this channel has no default of 1, so it
     * stays null until set.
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

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }
}
