/*
 * A caller's answer to an order notification.
 */
package com.weltetor.open.oil.interfaces.response;

import com.weltetor.open.oil.commons.OpenResponse;

public class NotificationOrderInfoResponse extends OpenResponse {

    // 用户订单号
    private String outOrderId;

    public String getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }
}
