/*
 * Wraps a single promotion identifier string in a mutable bean with one getter and one setter.
 */
package com.weltetor.open.oil.interfaces.domain;

public class OutPromotionInfo {
    private String promotionId;

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }
}
