/*
 * Request to cancel an order through the H5 check stand; the call returns nothing.
 */
package com.weltetor.open.oil.interfaces.request.H5checkstand;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.request.BaseOpenRequest;

/**
 * The type parameter is Object because the cancel call has no typed reply.
 */
public class H5CheckStandCancelOrderStatusRequest extends BaseOpenRequest<Object> {

    /**
     * 平台订单号
     **/
    private String xjOrderId;

    /**
     * 用户加密ID
     **/
    private String outUserId;

    @Override
    public String getApiMethodName() {
        // The constant returned here picks the endpoint this request is sent to.
        return OilQueryMethod.H5CHECKSTAND_CANCEL_ORDER_STATUS;
    }

    @Override
    public void check() throws ApiRuleException {
        // The checks run in order, so when both ids are missing the failure comes from the
        // xjOrderId check.
        ParamCheckUtils.checkNotEmpty(xjOrderId, "xjOrderId");
        ParamCheckUtils.checkNotEmpty(outUserId, "outUserId");
    }

    public String getXjOrderId() {
        return xjOrderId;
    }

    public void setXjOrderId(String xjOrderId) {
        this.xjOrderId = xjOrderId;
    }

    public String getOutUserId() {
        return outUserId;
    }

    public void setOutUserId(String outUserId) {
        this.outUserId = outUserId;
    }
}
