/*
 * A page of stores.
 */
package com.weltetor.open.oil.interfaces.response;

import com.weltetor.open.oil.commons.OpenResponse;

import java.util.List;

public class QueryApiStoreListResponse extends OpenResponse {

    /** 页码/page index */
    private Integer pageIndex;

    /** 每页条数/page size */
    private Integer pageSize;

    /** 总条数/total count */
    private Integer totalSize;

    /** 门店列表/stores */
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
