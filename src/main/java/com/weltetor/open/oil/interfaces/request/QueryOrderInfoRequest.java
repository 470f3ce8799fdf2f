/*
 * Request for one order.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.response.QueryOrderInfoResponse;

/**
 * Identifies one order by platform order number, with an optional outside order number and user
 * id, under the order-info query method. QueryOrderInfoResponse is its declared type argument.
 */
public class QueryOrderInfoRequest extends BaseOpenRequest<QueryOrderInfoResponse> {

    /**
     * 平台订单号
     **/
    private String xjOrderId;

    /**
     * 用户订单号
     **/
    private String outOrderId;

    /**
     * 用户加密ID
     **/
    private String outUserId;

    @Override
    public String getApiMethodName() {
        return OilQueryMethod.QUERY_ORDER_INFO;
    }

    /**
     * Only xjOrderId is checked, so a request carrying only outOrderId still has xjOrderId null at
     * the not-empty call. outUserId is also unchecked, unlike in the order-list requests, which
     * check it.
     */
    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(xjOrderId, "xjOrderId");
    }

    public String getXjOrderId() {
        return xjOrderId;
    }

    public void setXjOrderId(String xjOrderId) {
        this.xjOrderId = xjOrderId;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public String getOutUserId() {
        return outUserId;
    }

    public void setOutUserId(String outUserId) {
        this.outUserId = outUserId;
    }
}
