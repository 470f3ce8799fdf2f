/*
 * Base for mini program notification receivers; NotificationHttpServer turns each annotated method
 * into a route.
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
 * Its two paths equal those of ApiH5CheckStandNotificationHandler, and ApiNotificationHandler also
 * maps /receivingGasStation. If several such handlers are given to one server, the one later in
 * the list owns the shared path.
 */
public abstract class ApiMiniProgramNotificationHandler implements Handler {
    /**
     * 查询推荐门店
     * @param pushStoreInfoRequest
     * @return
     * @throws ApiException
     */
    @HandlerMapping(OilNotificationMethod.NOTIFY_STORE_INFO)
    public NotificationPushStoreInfoResponse pushStoreInfo(NotificationPushStoreInfoRequest pushStoreInfoRequest) throws ApiException {
        // When not overridden, the store push callback rejects with MISSING_HANDLER.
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
        // The order-status default rejects the same way.
        throw new ApiException(StatusCode.MISSING_HANDLER);
    }

}
