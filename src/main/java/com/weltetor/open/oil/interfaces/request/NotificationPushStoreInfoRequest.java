/*
 * A store pushed by the platform.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilNotificationMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.domain.StandardItemInfo;
import com.weltetor.open.oil.interfaces.response.NotificationPushStoreInfoResponse;

import java.util.List;

/**
 * Holds a store's identity, name, address, coordinates and item list. Its method name comes from
 * OilNotificationMethod, and NotificationPushStoreInfoResponse is its declared type argument.
 */
public class NotificationPushStoreInfoRequest extends BaseOpenRequest<NotificationPushStoreInfoResponse> {

    /**
     * 门店加密ID
     **/
    private String storeId;

    /**
     * 门店名称
     **/
    private String storeName;

    /**
     * 门店地址
     **/
    private String address;

    /**
     * 经度
     **/
    private Float lon;

    /**
     * 纬度
     **/
    private Float lat;

    /**
     * 油品列表
     **/
    private List<StandardItemInfo> itemInfoList;

    @Override
    public String getApiMethodName() {
        return OilNotificationMethod.NOTIFY_STORE_INFO;
    }

    /**
     * storeId is the only required field. Name, address, lon, lat and itemInfoList are all left
     * unchecked and may be null.
     */
    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(storeId, "storeId");
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * lon and lat are boxed Float, so an unset coordinate reads as null rather than 0.0f, and
     * unboxing it throws NullPointerException.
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
     * Returns the stored list itself, not a copy, so callers share it with this request.
     */
    public List<StandardItemInfo> getItemInfoList() {
        return itemInfoList;
    }

    /**
     * Stores the given reference as is. A null list is accepted here, and check() does not look at
     * it.
     */
    public void setItemInfoList(List<StandardItemInfo> itemInfoList) {
        this.itemInfoList = itemInfoList;
    }
}
