/*
 * A promotion handed out to a user by getPromotion.
 */
package com.weltetor.open.oil.interfaces.domain;

/**
 * Carries the same id, name and amount fields as AllowancePromotionInfo plus the activity id, but
 * no type or expiry time; missing values stay null.
 */
public class GenPromotionInfo {

    // 活动ID
    private String activityId;

    // 福利ID
    private String allowanceId;

    // 福利名称
    private String allowanceName;

    // 福利金额(分)
    private Integer allowanceAmount;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getAllowanceId() {
        return allowanceId;
    }

    public void setAllowanceId(String allowanceId) {
        this.allowanceId = allowanceId;
    }

    public String getAllowanceName() {
        return allowanceName;
    }

    public void setAllowanceName(String allowanceName) {
        this.allowanceName = allowanceName;
    }

    /**
     * Counts fen, so 500 means 5 yuan.
     */
    public Integer getAllowanceAmount() {
        return allowanceAmount;
    }

    public void setAllowanceAmount(Integer allowanceAmount) {
        this.allowanceAmount = allowanceAmount;
    }
}
