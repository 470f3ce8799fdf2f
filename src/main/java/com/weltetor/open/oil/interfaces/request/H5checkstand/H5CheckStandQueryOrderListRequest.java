/*
 * Request for a page of a user's orders through the H5 check stand.
 */
package com.weltetor.open.oil.interfaces.request.H5checkstand;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.request.BaseOpenRequest;
import com.weltetor.open.oil.interfaces.response.H5CheckStand.H5CheckStandQueryApiOrderListResponse;

public class H5CheckStandQueryOrderListRequest extends BaseOpenRequest<H5CheckStandQueryApiOrderListResponse> {

    /**
     * 用户加密ID
     **/
    private String outUserId;

    /**
     * 页码
     **/
    private Integer pageIndex;

    /**
     * 每页条数,最大100
     **/
    private Integer pageSize;

    /**
     * Asks for one page of a user's orders; all three fields are required.
     */
    @Override
    public String getApiMethodName() {
        return OilQueryMethod.H5CHECKSTAND_QUERY_ORDER_LIST;
    }

    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(outUserId, "outUserId");
        ParamCheckUtils.checkNotEmpty(pageIndex, "pageIndex");
        ParamCheckUtils.checkNotEmpty(pageSize, "pageSize");
        // longValue() would throw NullPointerException on a null pageSize, so the presence check
        // on the line before must run first.
        ParamCheckUtils.checkMaxValue(pageSize.longValue(), 100L, "pageSize");
    }

    public String getOutUserId() {
        return outUserId;
    }

    public void setOutUserId(String outUserId) {
        this.outUserId = outUserId;
    }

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
}
