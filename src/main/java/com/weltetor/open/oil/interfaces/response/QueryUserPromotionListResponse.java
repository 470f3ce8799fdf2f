/*
 * A user's allowances.
 */
package com.weltetor.open.oil.interfaces.response;

import com.weltetor.open.oil.commons.OpenResponse;
import com.weltetor.open.oil.interfaces.domain.AllowancePromotionInfo;

import java.util.List;

/**
 * Has totalSize but no pageIndex or pageSize, unlike the order and store page responses, so a
 * reader cannot tell which slice of the whole promotionList is.
 */
public class QueryUserPromotionListResponse extends OpenResponse {

    // 总条数
    private Integer totalSize;

    // 福利列表
    private List<AllowancePromotionInfo> promotionList;

    public Integer getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }

    public List<AllowancePromotionInfo> getPromotionList() {
        return promotionList;
    }

    /**
     * Entries are AllowancePromotionInfo objects, kept by reference as given.
     */
    public void setPromotionList(List<AllowancePromotionInfo> promotionList) {
        this.promotionList = promotionList;
    }
}
