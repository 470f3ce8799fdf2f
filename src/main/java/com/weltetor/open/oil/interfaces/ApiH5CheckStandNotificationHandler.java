/*
 * Base for H5 checkstand notification receivers, whose annotated methods NotificationHttpServer
 * routes.
 */
package com.weltetor.open.oil.interfaces;

import com.weltetor.open.oil.commons.constant.OilNotificationMethod;
import com.weltetor.open.oil.commons.exception.ApiException;
import com.weltetor.open.oil.commons.exception.StatusCode;
import com.weltetor.open.oil.interfaces.handler.Handler;
import com.weltetor.open.oil.interfaces.handler.HandlerMapping;
import com.weltetor.open.oil.interfaces.request.NotificationOrderInfoRequest;
import com.weltetor.open.oil.interfaces.request.NotificationPushStoreInfoRequest;
import com.weltetor.open.oil.interfaces.response.NotificationPushStoreInfoResponse;

/**
 * Subclass this and override the callbacks to handle them. Each override must keep HandlerMapping
 * and return an OpenResponse, because the router reads the annotation from the most specific
 * method and casts the result.
 */
public abstract class ApiH5CheckStandNotificationHandler implements Handler {
    /**
     * 查询推荐门店
     * @param pushStoreInfoRequest
     * @return
     * @throws ApiException
     */
    @HandlerMapping(OilNotificationMethod.NOTIFY_STORE_INFO)
    public NotificationPushStoreInfoResponse pushStoreInfo(NotificationPushStoreInfoRequest pushStoreInfoRequest) throws ApiException {
        // This is the default when a subclass does not override: it rejects with MISSING_HANDLER.
        throw new ApiException(StatusCode.MISSING_HANDLER);
    }

    /**
     * 订单状态通知
     *
     * @param orderInfoRequest
     * @return
     * @throws ApiException
     */
    @HandlerMapping(OilNotificationMethod.NOTIFY_ORDER_INFO)
    public NotificationPushStoreInfoResponse notifyOrderInfo(NotificationOrderInfoRequest orderInfoRequest) throws ApiException {
        // The order-status callback rejects the same way by default, and its declared return type
        // is NotificationPushStoreInfoResponse.
        throw new ApiException(StatusCode.MISSING_HANDLER);
    }

}
