/*
 * Batch pricing result for the H5 checkout. It pairs a store ID with its per-tier list of priced
 * items. It has the same shape as QueryCalBatchPriceResponse but extends OpenResponse, so it also
 * carries the common response base.
 */
package com.weltetor.open.oil.interfaces.response.H5CheckStand;

import com.weltetor.open.oil.commons.OpenResponse;
import com.weltetor.open.oil.interfaces.response.QueryCalPriceResponse;

import java.util.List;

public class H5CheckStandQueryCalBatchPriceResponse extends OpenResponse {

    //门店加密ID
    private String storeId;

    //门店价格档位的计算列表
    private List<QueryCalPriceResponse> itemList;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Each item reuses the generic QueryCalPriceResponse, not H5CheckStandQueryCalPriceResponse.
     */
    public List<QueryCalPriceResponse> getItemList() {
        return itemList;
    }

    public void setItemList(List<QueryCalPriceResponse> itemList) {
        this.itemList = itemList;
    }
}
