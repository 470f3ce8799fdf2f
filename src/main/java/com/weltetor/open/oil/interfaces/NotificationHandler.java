/*
 * Base for receivers of order notifications, routed by NotificationHttpServer at /notifyOrderInfo.
 */
package com.weltetor.open.oil.interfaces;

import com.weltetor.open.oil.commons.constant.OilNotificationMethod;
import com.weltetor.open.oil.commons.exception.ApiException;
import com.weltetor.open.oil.commons.exception.StatusCode;
import com.weltetor.open.oil.interfaces.handler.Handler;
import com.weltetor.open.oil.interfaces.handler.HandlerMapping;
import com.weltetor.open.oil.interfaces.request.NotificationOrderInfoRequest;
import com.weltetor.open.oil.interfaces.response.NotificationOrderInfoResponse;

/**
 * Override notifyOrderInfo and keep its HandlerMapping to accept these notifications.
 */
public abstract class NotificationHandler implements Handler {

    /**
     * 下单通知
     * @return
     */
    @HandlerMapping(OilNotificationMethod.NOTIFY_ORDER_INFO)
    public NotificationOrderInfoResponse notifyOrderInfo(NotificationOrderInfoRequest notificationOrderInfoRequest) throws ApiException {
        // Without an override, every call is rejected with MISSING_HANDLER.
        throw new ApiException(StatusCode.MISSING_HANDLER);
    }
}
