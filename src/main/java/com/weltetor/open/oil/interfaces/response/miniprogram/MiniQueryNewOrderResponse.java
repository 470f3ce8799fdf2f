/*
 * Result of creating an order in the mini-program. It returns the platform order number and the
 * payment ID of that order. It has no caller order number or transaction serial number, unlike
 * QueryNewOrderResponse.
 */
package com.weltetor.open.oil.interfaces.response.miniprogram;

import com.weltetor.open.oil.commons.OpenResponse;

public class MiniQueryNewOrderResponse extends OpenResponse {

    //平台订单号
    private String xjOrderId;
    //当前订单的支付Id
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
