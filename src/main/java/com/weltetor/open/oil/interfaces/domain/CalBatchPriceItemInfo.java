/*
 * One item of a batch price calculation: the oil item and the total amount to price.
 */
package com.weltetor.open.oil.interfaces.domain;

public class CalBatchPriceItemInfo {

    // 油品ID
    private String itemId;

    // 订单总金额(分)
    private Integer totalPrice;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }
}
