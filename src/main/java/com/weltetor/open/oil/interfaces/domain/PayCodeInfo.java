/*
 * Groups a pay code's type, its origin string and the order id it belongs to in a mutable bean
 * with plain getters and setters.
 */
package com.weltetor.open.oil.interfaces.domain;

public class PayCodeInfo {
    private Integer codeType;
    private String codeOrigin;
    private String orderId;

    /**
     * Returns null when unset, because codeType is a boxed Integer.
     */
    public Integer getCodeType() {
        return codeType;
    }

    public void setCodeType(Integer codeType) {
        this.codeType = codeType;
    }

    public String getCodeOrigin() {
        return codeOrigin;
    }

    public void setCodeOrigin(String codeOrigin) {
        this.codeOrigin = codeOrigin;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
