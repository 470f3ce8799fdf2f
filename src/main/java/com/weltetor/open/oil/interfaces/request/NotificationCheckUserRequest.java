/*
 * Models the check-user-info notification request, which has just two fields, mobile and
 * outUserId. check() passes both to the required-value checks, and the base class types the
 * response as NotificationCheckUserInfoResponse.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilNotificationMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.response.NotificationCheckUserInfoResponse;

/**
 * 平台直接访问
 */
public class NotificationCheckUserRequest extends BaseOpenRequest<NotificationCheckUserInfoResponse> {
    private String mobile;
    private String outUserId;

    @Override
    public String getApiMethodName() {
        // The returned path is also the key under which the base class caches this request's
        // response type.
        return OilNotificationMethod.CHECK_USER_INFO;
    }

    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(mobile, "mobile");
        ParamCheckUtils.checkNotEmpty(outUserId, "outUserId");
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOutUserId() {
        return outUserId;
    }

    public void setOutUserId(String outUserId) {
        this.outUserId = outUserId;
    }
}
