/*
 * One order: its numbers, store, amounts and status.
 */
package com.weltetor.open.oil.interfaces.response;

import com.weltetor.open.oil.commons.OpenResponse;

/**
 * The order entry used by every order-list response here, including the H5 and mini-program ones.
 * The H5 check stand also keeps its own copy of this shape.
 */
public class QueryOrderInfoResponse extends OpenResponse {

    // 平台订单号
    private String xjOrderId;

    // 用户订单号
    private String outOrderId;

    // 门店加密ID
    private String storeId;

    // 订单原价(分)
    private Integer originalAmount;

    // 实付金额(分)
    private Integer paymentAmount;

    // 订单状态
    private Integer orderStatus;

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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Integer getOriginalAmount() {
        return originalAmount;
    }

    /**
     * Amounts are fen in an Integer, so the largest is 2147483647, about 21474836.47 in whole
     * units. The paid amount may differ from this one, for example 30000 original and 28500 paid.
     */
    public void setOriginalAmount(Integer originalAmount) {
        this.originalAmount = originalAmount;
    }

    public Integer getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(Integer paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    /**
     * A bare Integer with no values defined in this class.
     */
    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }
}
