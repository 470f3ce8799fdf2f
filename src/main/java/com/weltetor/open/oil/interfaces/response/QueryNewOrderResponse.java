/*
 * Result of placing an order. It extends OpenResponse and returns three identifiers: the caller's
 * own order number, the platform order number and the transaction serial number. Together they let
 * the caller map its order to the platform's records.
 */
package com.weltetor.open.oil.interfaces.response;

import com.weltetor.open.oil.commons.OpenResponse;

public class QueryNewOrderResponse extends OpenResponse {

    // 用户订单号
    private String outOrderId;

    // 平台订单号
    private String xjOrderId;

    // 交易流水号
    private String tradeId;

    public String getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    /**
     * xjOrderId is the platform-side number, distinct from the caller-supplied outOrderId.
     */
    public String getXjOrderId() {
        return xjOrderId;
    }

    public void setXjOrderId(String xjOrderId) {
        this.xjOrderId = xjOrderId;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
