/*
 * Describes a coupon as a serializable bean that pairs its code with the amount it deducts;
 * PriceDetailVO holds one as its gun coupon.
 */
package com.weltetor.open.oil.interfaces.domain;

import java.io.Serializable;

/**
 * 优惠券
 */
public class CouponDTO implements Serializable {


    //优惠券，code
    private String couponId;

    //优惠券抵扣金额
    private Integer deductAmount;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * May return null, because deductAmount is a boxed Integer.
     */
    public Integer getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(Integer deductAmount) {
        this.deductAmount = deductAmount;
    }
}
