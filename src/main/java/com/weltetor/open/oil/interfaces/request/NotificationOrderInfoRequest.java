/*
 * An order notification pushed by the platform.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilNotificationMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.response.NotificationOrderInfoResponse;

/**
 * Holds two order identifiers and a status code. Its method name comes from OilNotificationMethod
 * rather than OilQueryMethod, and NotificationOrderInfoResponse is its declared type argument.
 */
public class NotificationOrderInfoRequest extends BaseOpenRequest<NotificationOrderInfoResponse> {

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
        return OilNotificationMethod.NOTIFY_ORDER_INFO;
    }

    /**
     * check() does not look at outOrderId or orderStatus, so either may be null after it. A caller
     * unboxing getOrderStatus() to int would then throw NullPointerException.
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

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }
}
