/*
 * Turns a raw notification body into decrypted JSON for NotificationHttpServer.
 */
package com.weltetor.open.oil.core.notification;

import com.sun.net.httpserver.HttpExchange;
import com.weltetor.open.oil.commons.OilRequest;
import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.constant.Constants;
import com.weltetor.open.oil.commons.utils.JsonUtils;
import com.weltetor.open.oil.security.secret.SecurityService;
import com.weltetor.open.oil.transport.http.HttpClient;

/**
 * parseRequest reads the body as UTF-8, binds it to OilRequest and lets its check validate the
 * fields. It then verifies the signature with the configured sig secret and afterwards decrypts
 * the data field with the data secret and IV. Exceptions from any step surface to the caller.
 */
public class RequestParser {
    /**
     * 验签、解密
     * @param httpExchange
     * @return
     * @throws Exception
     */
    public static String parseRequest(HttpExchange httpExchange,OilConfig oilConfig) throws Exception {
        //http body
        String requestBody = HttpClient.getStreamAsString(httpExchange.getRequestBody(), Constants.CHARSET_UTF8);
        //deserialize
        OilRequest request = JsonUtils.fromJson(requestBody, OilRequest.class);
        //check param
        request.check();
        //check sig
        SecurityService.checkSig(request.getSigStr(), oilConfig.getSigSecret(), request.getSig());
        //decode
        return SecurityService.genDecodeData(request.getData(), oilConfig.getDataSecret(), oilConfig.getDataSecretIV());
    }
}
