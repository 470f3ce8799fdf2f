/*
 * A page of stores.
 */
package com.weltetor.open.oil.interfaces.response;

import com.weltetor.open.oil.commons.OpenResponse;

import java.util.List;

/**
 * A page of stores whose entries are full QueryStoreDetailResponse objects, each with its own item
 * list, so one page can nest many StandardItemInfo lists.
 */
public class QueryApiStoreListResponse extends OpenResponse {

    // 页码
    private Integer pageIndex;

    // 每页条数
    private Integer pageSize;

    // 总条数
    private Integer totalSize;

    // 门店列表
    private List<QueryStoreDetailResponse> storeInfoList;

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    /**
     * Set apart from storeInfoList, so nothing here ties totalSize to the list length. A reader
     * derives the number of pages; for example, 45 stores at 20 per page give 3.
     */
    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    public List<QueryStoreDetailResponse> getStoreInfoList() {
        return storeInfoList;
    }

    public void setStoreInfoList(List<QueryStoreDetailResponse> storeInfoList) {
        this.storeInfoList = storeInfoList;
    }
}
