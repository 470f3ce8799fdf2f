/*
 * Holds one allowance entry as a mutable bean: an identifier string and an int type code, each
 * read and written through plain accessors.
 */
package com.weltetor.open.oil.interfaces.domain;

public class AllowanceInfo {
    /**
     * 福利ID（非 0，优惠劵码/短链码）
     **/
    private String allowanceId;

    /**
     * 福利 类型（0 优惠卷码 1 短连码）
     **/
    private int allowanceType;

    public String getAllowanceId() {
        return allowanceId;
    }

    public void setAllowanceId(String allowanceId) {
        this.allowanceId = allowanceId;
    }

    /**
     * Gives 0 when never set, because the field is a primitive int.
     */
    public int getAllowanceType() {
        return allowanceType;
    }

    public void setAllowanceType(int allowanceType) {
        this.allowanceType = allowanceType;
    }
}
