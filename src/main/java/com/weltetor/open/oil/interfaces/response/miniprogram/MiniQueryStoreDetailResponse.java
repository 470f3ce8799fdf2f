/*
 * Detail of one store through the mini-program API: name, address, position and its items.
 */
package com.weltetor.open.oil.interfaces.response.miniprogram;

import com.weltetor.open.oil.commons.OpenResponse;
import com.weltetor.open.oil.interfaces.domain.StandardItemInfo;

import java.util.List;

/**
 * Mini-program copy of the store detail shape. It has the same six fields as
 * QueryStoreDetailResponse and H5CheckStandQueryStoreDetailResponse but no shared base beyond
 * OpenResponse.
 */
public class MiniQueryStoreDetailResponse extends OpenResponse {

    // 门店加密ID
    private String storeId;

    // 门店名称
    private String storeName;

    // 门店地址
    private String address;

    // 经度
    private Float lon;

    // 纬度
    private Float lat;

    // 油品列表
    private List<StandardItemInfo> itemInfoList;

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
     * Float keeps about seven significant digits. For values from 64 up to 128 one step is about
     * 0.0000076 degrees, so a longitude such as 121.473701 is held to roughly 121.4737.
     */
    public Float getLon() {
        return lon;
    }

    public void setLon(Float lon) {
        this.lon = lon;
    }

    /**
     * Latitude, null until set.
     */
    public Float getLat() {
        return lat;
    }

    public void setLat(Float lat) {
        this.lat = lat;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<StandardItemInfo> getItemInfoList() {
        return itemInfoList;
    }

    public void setItemInfoList(List<StandardItemInfo> itemInfoList) {
        this.itemInfoList = itemInfoList;
    }
}
