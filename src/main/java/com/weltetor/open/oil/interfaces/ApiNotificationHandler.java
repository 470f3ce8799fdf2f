/*
 * Base for API-mode notification receivers covering store pushes and refunds, routed by
 * NotificationHttpServer.
 */
package com.weltetor.open.oil.interfaces;

import com.weltetor.open.oil.commons.constant.OilNotificationMethod;
import com.weltetor.open.oil.commons.exception.ApiException;
import com.weltetor.open.oil.commons.exception.StatusCode;
import com.weltetor.open.oil.interfaces.handler.Handler;
import com.weltetor.open.oil.interfaces.handler.HandlerMapping;
import com.weltetor.open.oil.interfaces.request.NotificationPushStoreInfoRequest;
import com.weltetor.open.oil.interfaces.request.NotificationReceiveRefundRequest;
import com.weltetor.open.oil.interfaces.response.NotificationPushStoreInfoResponse;

/**
 * An override must keep HandlerMapping and return an OpenResponse, because the router reads
 * annotations from the most specific method and casts what it returns.
 */
public abstract class ApiNotificationHandler implements Handler {
    /**
     * 推送加油站信息通知
     * @return
     */
    @HandlerMapping(OilNotificationMethod.NOTIFY_STORE_INFO)
    public NotificationPushStoreInfoResponse pushStoreInfo(NotificationPushStoreInfoRequest pushStoreInfoRequest) throws ApiException {
        // Rejects with MISSING_HANDLER unless overridden.
        throw new ApiException(StatusCode.MISSING_HANDLER);
    }

    /**
     * 退款通知
     * @return
     */
    @HandlerMapping(OilNotificationMethod.NOTIFY_RECEIVE_REFUND)
    public NotificationPushStoreInfoResponse refundOrder(NotificationReceiveRefundRequest receiveRefundRequest) throws ApiException {
        // The refund callback reuses the store push response type and rejects the same way by
        // default.
        throw new ApiException(StatusCode.MISSING_HANDLER);
    }
}
