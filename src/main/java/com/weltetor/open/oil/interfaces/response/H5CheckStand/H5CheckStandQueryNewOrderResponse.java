/*
 * Result of placing an order through the H5 check stand: the platform order number and the payment id.
 */
package com.weltetor.open.oil.interfaces.response.H5CheckStand;

import com.weltetor.open.oil.commons.OpenResponse;

public class H5CheckStandQueryNewOrderResponse extends OpenResponse {

    // 平台订单号
    private String xjOrderId;

    // 支付ID
    private String payId;

    public String getXjOrderId() {
        return xjOrderId;
    }

    public void setXjOrderId(String xjOrderId) {
        this.xjOrderId = xjOrderId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }
}
