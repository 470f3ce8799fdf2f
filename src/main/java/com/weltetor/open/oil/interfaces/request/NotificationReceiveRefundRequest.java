/*
 * Models the refund notification request: platform and partner order ids, a refund amount and a
 * refund type code. check() passes all four fields to the ParamCheckUtils required-value checks,
 * and the base class resolves NotificationReceiveRefundResponse from the generic argument.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilNotificationMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.response.NotificationReceiveRefundResponse;

public class NotificationReceiveRefundRequest extends BaseOpenRequest<NotificationReceiveRefundResponse> {
    /**
     * 平台订单号
     **/
    private String xjOrderId;
    /**
     * 合作方订单号
     **/
    private String outOrderId;
    /***退款金额
     *
     * */
    private Integer refundAmount;
    /**
     * 退款类型:
     * 1:全额退款
     * 2:部分退款
     **/
    private Integer refundType;

    @Override
    public String getApiMethodName() {
        // The base class also uses this path as the key of its response-type cache.
        return OilNotificationMethod.NOTIFY_RECEIVE_REFUND;
    }

    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(xjOrderId, "xjOrderId");
        ParamCheckUtils.checkNotEmpty(outOrderId, "outOrderId");
        // refundAmount and refundType are boxed Integers, so these checks receive the objects, and
        // null when unset; this method makes no range check and no check of the type code.
        ParamCheckUtils.checkNotEmpty(refundAmount, "refundAmount");
        ParamCheckUtils.checkNotEmpty(refundType, "refundType");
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

    public Integer getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Integer refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * The class stores any Integer here; only 1 and 2 have a documented meaning.
     */
    public Integer getRefundType() {
        return refundType;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }
}
