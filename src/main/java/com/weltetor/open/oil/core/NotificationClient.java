/*
 * Collects notification handlers and, on start, launches an HTTP notification server with them and
 * the config. Handlers are registered through addHandler before start, which passes the current
 * list to the server.
 */
package com.weltetor.open.oil.core;

import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.exception.ApiException;
import com.weltetor.open.oil.commons.exception.StatusCode;
import com.weltetor.open.oil.core.notification.NotificationHttpServer;
import com.weltetor.open.oil.core.notification.NotificationMode;
import com.weltetor.open.oil.interfaces.handler.Handler;

import java.util.ArrayList;
import java.util.List;

public class NotificationClient {

    private OilConfig oilConfig;
    private List<Handler> handlerList;

    public NotificationClient(OilConfig oilConfig){
        this.oilConfig = oilConfig;
        handlerList = new ArrayList<>();
    }

    public void addHandler(Handler handler){
        handlerList.add(handler);
    }

    public void start() throws ApiException{
        // A missing mode falls back to HTTP. Any other mode makes start return without doing
        // anything.
        Integer mode = oilConfig.getNotificationMode() != null ? oilConfig.getNotificationMode() : NotificationMode.HTTP.getValueAsInt();
        if(mode.equals(NotificationMode.HTTP.getValueAsInt())){
            try{
                oilConfig.checkNotificationConfig();
                NotificationHttpServer.start(handlerList, oilConfig);
            } catch (Exception e) {
                e.printStackTrace();
                // Config check failures and server start failures are both rethrown as a
                // system-error ApiException that carries the original message.
                throw new ApiException(StatusCode.SYSTEM_ERROR.getCode(), e.getMessage());
            }
        }
    }
}
