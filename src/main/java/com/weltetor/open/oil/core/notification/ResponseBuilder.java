/*
 * Wraps a handler's result in the encrypted success envelope that is sent back to the notifier.
 */
package com.weltetor.open.oil.core.notification;

import com.weltetor.open.oil.commons.OilResponse;
import com.weltetor.open.oil.commons.OpenResponse;
import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.exception.StatusCode;
import com.weltetor.open.oil.commons.utils.JsonUtils;
import com.weltetor.open.oil.security.secret.SecurityService;

public class ResponseBuilder {
    /**
     * The result is serialized to JSON and encrypted with the same data secret and IV that
     * RequestParser uses for decryption. It is then placed as data in an OilResponse with the app
     * id and the SUCCESS code and message, and that envelope is itself serialized to JSON.
     */
    public static String buildResponse(OpenResponse openResponse,OilConfig oilConfig) {
        String encodeData = SecurityService.genEncodeData(JsonUtils.toJson(openResponse), oilConfig.getDataSecret(), oilConfig.getDataSecretIV());
        OilResponse oilResponse = new OilResponse();
        oilResponse.setAppKey(oilConfig.getAppId());
        oilResponse.setData(encodeData);
        oilResponse.setCode(StatusCode.SUCCESS.getCode().toString());
        oilResponse.setMsg(StatusCode.SUCCESS.getMsg());
        return JsonUtils.toJson(oilResponse);
    }
}
