/*
 * Batch pricing result for the mini-program. It pairs a store ID with its per-tier list of priced
 * items. It matches the H5 batch response and extends OpenResponse.
 */
package com.weltetor.open.oil.interfaces.response.miniprogram;

import com.weltetor.open.oil.commons.OpenResponse;
import com.weltetor.open.oil.interfaces.response.QueryCalPriceResponse;

import java.util.List;

public class MiniQueryCalBatchPriceResponse extends OpenResponse {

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
     * Each item reuses the generic QueryCalPriceResponse, not MiniQueryCalPriceResponse.
     */
    public List<QueryCalPriceResponse> getItemList() {
        return itemList;
    }

    public void setItemList(List<QueryCalPriceResponse> itemList) {
        this.itemList = itemList;
    }
}
