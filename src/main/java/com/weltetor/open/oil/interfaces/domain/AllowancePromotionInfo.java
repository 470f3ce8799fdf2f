/*
 * An allowance that applies to an order, a store or a user.
 */
package com.weltetor.open.oil.interfaces.domain;

/**
 * All fields are wrapper types, so values missing from the JSON stay null rather than becoming
 * zero.
 */
public class AllowancePromotionInfo {

    // 福利ID
    private String allowanceId;

    // 福利类型
    private Integer allowanceType;

    // 福利名称
    private String allowanceName;

    // 福利金额(分)
    private Integer allowanceAmount;

    // 过期时间
    private String expireTime;

    public String getAllowanceId() {
        return allowanceId;
    }

    public void setAllowanceId(String allowanceId) {
        this.allowanceId = allowanceId;
    }

    public Integer getAllowanceType() {
        return allowanceType;
    }

    public void setAllowanceType(Integer allowanceType) {
        this.allowanceType = allowanceType;
    }

    public String getAllowanceName() {
        return allowanceName;
    }

    public void setAllowanceName(String allowanceName) {
        this.allowanceName = allowanceName;
    }

    /**
     * Counts fen as an Integer, so 1000 means 10 yuan and the largest value is 2147483647 fen; it
     * is null when the reply omits it.
     */
    public Integer getAllowanceAmount() {
        return allowanceAmount;
    }

    public void setAllowanceAmount(Integer allowanceAmount) {
        this.allowanceAmount = allowanceAmount;
    }

    /**
     * The expiry time is kept as the string received and is never parsed into a date here.
     */
    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
