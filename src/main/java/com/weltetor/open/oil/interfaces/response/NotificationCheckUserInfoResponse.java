/*
 * A caller's answer to a user check.
 */
package com.weltetor.open.oil.interfaces.response;

import com.weltetor.open.oil.commons.OpenResponse;

/**
 * Answer that carries back the user id with a userStatus code. This class gives the code no fixed
 * values and does not check it, and either field may be null when unset.
 */
public class NotificationCheckUserInfoResponse extends OpenResponse {

    // 用户加密ID
    private String outUserId;

    // 用户状态
    private Integer userStatus;

    public String getOutUserId() {
        return outUserId;
    }

    public void setOutUserId(String outUserId) {
        this.outUserId = outUserId;
    }

    public Integer getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(Integer userStatus) {
        this.userStatus = userStatus;
    }
}
