/*
 * Tells the platform an order's new status; the call returns nothing.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;

/**
 * Carries an order's identifiers and a status under the SYN_ORDER_STATUS method. Its type argument
 * is Object, so no typed response class is tied to it.
 */
public class SynOrderStatusRequest extends BaseOpenRequest<Object> {

    /**
     * 平台订单号
     **/
    private String xjOrderId;

    /**
     * 用户订单号
     **/
    private String outOrderId;

    /**
     * 订单状态
     **/
    private Integer orderStatus;

    @Override
    public String getApiMethodName() {
        return OilQueryMethod.SYN_ORDER_STATUS;
    }

    /**
     * xjOrderId and orderStatus are checked, and outOrderId is optional.
     * NotificationOrderInfoRequest has the same fields but checks only xjOrderId.
     */
    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(xjOrderId, "xjOrderId");
        ParamCheckUtils.checkNotEmpty(orderStatus, "orderStatus");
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

    /**
     * The status is a boxed Integer, and no set of allowed values is checked here.
     */
    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }
}
