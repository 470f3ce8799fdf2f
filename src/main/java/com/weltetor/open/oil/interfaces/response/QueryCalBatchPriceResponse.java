/*
 * Batch pricing result for one store. It pairs the store ID with a list of QueryCalPriceResponse
 * items, one per price tier. Unlike the H5 and mini-program batch variants, it does not extend
 * OpenResponse.
 */
package com.weltetor.open.oil.interfaces.response;

import java.util.List;

/**
 * @ClassName QueryCalBatchPriceResponse
 * @Description 批量计价返回
 **/
public class QueryCalBatchPriceResponse{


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

    public List<QueryCalPriceResponse> getItemList() {
        return itemList;
    }

    public void setItemList(List<QueryCalPriceResponse> itemList) {
        this.itemList = itemList;
    }
}
