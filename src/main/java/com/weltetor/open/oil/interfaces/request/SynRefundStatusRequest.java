/*
 * Tells the platform a refund's new status; the call returns nothing.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;

/**
 * Same shape as SynOrderStatusRequest, with refundStatus in place of orderStatus, under the
 * SYN_REFUND_STATUS method and with Object as its type argument.
 */
public class SynRefundStatusRequest extends BaseOpenRequest<Object> {

    /**
     * 平台订单号
     **/
    private String xjOrderId;

    /**
     * 用户订单号
     **/
    private String outOrderId;

    /**
     * 退款状态
     **/
    private Integer refundStatus;

    @Override
    public String getApiMethodName() {
        return OilQueryMethod.SYN_REFUND_STATUS;
    }

    /**
     * Checks the platform order number and the refund status. outOrderId is not checked and may be
     * null.
     */
    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(xjOrderId, "xjOrderId");
        ParamCheckUtils.checkNotEmpty(refundStatus, "refundStatus");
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

    public Integer getRefundStatus() {
        return refundStatus;
    }

    /**
     * Accepts any Integer, including null. Presence is tested only in check(), and no value range
     * is applied there.
     */
    public void setRefundStatus(Integer refundStatus) {
        this.refundStatus = refundStatus;
    }
}
