/*
 * Serves pushed notifications over the JDK HttpServer. Each public method annotated with
 * HandlerMapping on a supplied Handler becomes a route. Its callback verifies and decrypts the
 * body with RequestParser, binds the JSON to the method's single parameter, invokes the method and
 * encodes the result with ResponseBuilder. Failures become an OilResponse error body, and every
 * request gets status 200.
 */
package com.weltetor.open.oil.core.notification;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.weltetor.open.oil.commons.OilResponse;
import com.weltetor.open.oil.commons.OpenResponse;
import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.constant.Constants;
import com.weltetor.open.oil.commons.exception.ApiException;
import com.weltetor.open.oil.commons.exception.StatusCode;
import com.weltetor.open.oil.commons.utils.JsonUtils;
import com.weltetor.open.oil.interfaces.handler.Handler;
import com.weltetor.open.oil.interfaces.handler.HandlerMapping;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class NotificationHttpServer {

    public static void start(List<Handler> handlerList, OilConfig oilConfig) throws Exception {
        // A null notification port falls back to Constants.DEFAULT_PORT, and a backlog of 0 lets
        // the system choose its default.
        int serverPort = oilConfig.getNotificationPort() != null ? oilConfig.getNotificationPort() : Constants.DEFAULT_PORT;
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(serverPort), 0);
        // Up to 30 exchanges are handled at once; further requests wait in the pool's queue for a
        // free thread.
        httpServer.setExecutor(Executors.newFixedThreadPool(30));
        Map<String, HttpHandler> handlerMap = bindHandlers(handlerList, oilConfig);
        for (Map.Entry<String, HttpHandler> entry : handlerMap.entrySet()) {
            httpServer.createContext(entry.getKey(), entry.getValue());
        }
        httpServer.start();
    }

    /**
     * 从处理类获取路由绑定关系
     *
     * @param handlerList
     */
    private static Map<String, HttpHandler> bindHandlers(List<Handler> handlerList, OilConfig oilConfig) {
        Map<String, HttpHandler> httpHandlerMap = new HashMap<>();
        // Routes from all handlers share one map, so when two handlers map the same path, the
        // handler later in the list wins.
        handlerList.forEach((handler) -> httpHandlerMap.putAll(bindHandler(handler, oilConfig)));
        return httpHandlerMap;
    }

    private static Map<String, HttpHandler> bindHandler(Handler handler, OilConfig oilConfig) {
        Map<String, HttpHandler> httpHandlerMap = new HashMap<>();
        // getMethods includes inherited public methods, so annotated defaults in an abstract base
        // class are routed; an override keeps its route only if it repeats HandlerMapping, because
        // method annotations are not inherited.
        Method[] methods = handler.getClass().getMethods();
        for (Method method : methods) {
            HandlerMapping handlerMapping = method.getAnnotation(HandlerMapping.class);
            if (null != handlerMapping) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                // A routed method must take exactly one argument, the type the JSON body is bound
                // to; any other count aborts start before httpServer.start runs.
                if (parameterTypes.length != 1) {
                    throw new RuntimeException("IllegalArgument");
                }
                final Class requestClass = parameterTypes[0];
                httpHandlerMap.put(handlerMapping.value(),httpExchange -> {
                    String responseBody = null;
                    try {
                        String jsonData = RequestParser.parseRequest(httpExchange, oilConfig);
                        Object request = JsonUtils.fromJson(jsonData, requestClass);
                        // The return value is cast to OpenResponse, so a routed method must return
                        // that type, or the call drops into the generic catch.
                        OpenResponse openResponse;
                        try {
                            openResponse = (OpenResponse) method.invoke(handler, request);
                        } catch (InvocationTargetException e) {
                            // invoke wraps what the handler throws; an ApiException such as
                            // MISSING_HANDLER is unwrapped so its code and message reach the reply.
                            throw e.getCause() instanceof ApiException ? (ApiException) e.getCause() : e;
                        }
                        responseBody = ResponseBuilder.buildResponse(openResponse, oilConfig);
                    } catch (ApiException apiException) {
                        apiException.printStackTrace();
                        // An ApiException made without a code, such as one wrapping a cause, gets
                        // StatusCode.SYSTEM_ERROR's code.
                        Integer errCode = apiException.getErrCode() != null ? apiException.getErrCode() : StatusCode.SYSTEM_ERROR.getCode();
                        OilResponse oilResponse = OilResponse.valueOf(errCode.toString(), apiException.getErrMsg());
                        oilResponse.setAppKey(oilConfig.getAppId());
                        responseBody = JsonUtils.toJson(oilResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any other failure maps to StatusCode.SYSTEM_ERROR, with the exception's
                        // message as the text.
                        OilResponse oilResponse = OilResponse.valueOf(StatusCode.SYSTEM_ERROR.getCode().toString(), e.getMessage());
                        oilResponse.setAppKey(oilConfig.getAppId());
                        responseBody = JsonUtils.toJson(oilResponse);
                    } finally {
                        // This runs on success and on failure, so each exchange gets a 200 reply
                        // sized to the UTF-8 byte length of the body and is then closed; the
                        // outcome is told by the code inside the body.
                        byte[] responseBytes = responseBody.getBytes(StandardCharsets.UTF_8);
                        httpExchange.sendResponseHeaders(200, responseBytes.length);
                        httpExchange.getResponseBody().write(responseBytes);
                        httpExchange.close();
                    }
                });
            }
        }
        return httpHandlerMap;
    }
}
