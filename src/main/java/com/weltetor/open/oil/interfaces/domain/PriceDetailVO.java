/*
 * Carries a price breakdown as a serializable bean: a list of deduction rows plus an optional gun
 * coupon held as a CouponDTO.
 */
package com.weltetor.open.oil.interfaces.domain;

import java.io.Serializable;
import java.util.List;

public class PriceDetailVO implements Serializable {


    //优惠清单，0:优惠名称，1:优惠金额，单位：分，2: 优惠原因，3:用户类型(old:老用户，new: 用户，unknow：获取失败)
    private List<List<String>> deductionDetail;

    //枪优惠券
    private CouponDTO gunCoupon;


    /**
     * Rows are positional string lists, so callers must parse the amount at index 1 themselves;
     * nothing in this class checks the row length.
     */
    public List<List<String>> getDeductionDetail() {
        return deductionDetail;
    }

    public void setDeductionDetail(List<List<String>> deductionDetail) {
        this.deductionDetail = deductionDetail;
    }

    public CouponDTO getGunCoupon() {
        return gunCoupon;
    }

    public void setGunCoupon(CouponDTO gunCoupon) {
        this.gunCoupon = gunCoupon;
    }
}
