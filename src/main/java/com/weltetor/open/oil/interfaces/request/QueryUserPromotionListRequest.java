/*
 * Request for a page of a user's allowances.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.PromotionMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.response.QueryUserPromotionListResponse;

/**
 * Carries a user, with an optional mobile and paging values, for the user allowance lookup named
 * by PromotionMethod. QueryUserPromotionListResponse is its declared type argument.
 */
public class QueryUserPromotionListRequest extends BaseOpenRequest<QueryUserPromotionListResponse> {

    /**
     * 用户加密ID
     **/
    private String outUserId;

    /**
     * 手机号(脱敏)
     **/
    private String mobile;

    /**
     * 页码
     **/
    private Integer pageIndex;

    /**
     * 每页条数
     **/
    private Integer pageSize;

    @Override
    public String getApiMethodName() {
        return PromotionMethod.QUERY_USER_PROMOTION_LIST;
    }

    /**
     * Only outUserId is checked. Unlike in the order-list requests, pageIndex and pageSize are
     * neither checked for presence nor capped at 100 here, so both may be null or large.
     */
    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(outUserId, "outUserId");
    }

    public String getOutUserId() {
        return outUserId;
    }

    public void setOutUserId(String outUserId) {
        this.outUserId = outUserId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Returns null when no page size was set, so a caller unboxing it to int would throw
     * NullPointerException.
     */
    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
