/*
 * Models a paged store list query with a page index, a page size and an access channel that starts
 * at 1. check() requires the index and the size and caps the size at 100;
 * QueryApiStoreListResponse comes from the generic argument.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.response.QueryApiStoreListResponse;

public class QueryApiStoreListRequest extends BaseOpenRequest<QueryApiStoreListResponse> {
    /**
     * 页码
     **/
    private Integer pageIndex;

    /**
     * 每页加润站数量
     **/
    private Integer pageSize;

    /**
     * 开放接入方根据业务需要定义的接入渠道，合作方指定具体的编码
     **/
    private Integer openChannel = 1;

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

    /**
     * Returns 1 unless a caller overrides it; check() never inspects this field.
     */
    public Integer getOpenChannel() {
        return openChannel;
    }

    public void setOpenChannel(Integer openChannel) {
        this.openChannel = openChannel;
    }

    @Override
    public String getApiMethodName() {
        return OilQueryMethod.QUERY_STORE_LIST;
    }

    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(pageIndex, "pageIndex");
        ParamCheckUtils.checkNotEmpty(pageSize, "pageSize");
        // longValue() unboxes pageSize and would throw NullPointerException on null, so this call
        // must stay after the required check on pageSize.
        ParamCheckUtils.checkMaxValue(pageSize.longValue(), 100L, "pageSize");
    }
}
