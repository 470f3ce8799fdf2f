/*
 * Turns a request object into a JSON data string, then wraps that string into the HTTP body.
 * Ordinary calls get an OilRequest envelope holding the app key, a timestamp, the encrypted data
 * and a signature. User-auth calls send only the userAuthRequestInfo part as plain JSON.
 */
package com.weltetor.open.oil.core.executor;

import com.weltetor.open.oil.commons.OilRequest;
import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.DateUtils;
import com.weltetor.open.oil.commons.utils.JsonUtils;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.security.secret.SecurityService;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestBuilder {

    private static final Logger log = LoggerFactory.getLogger(RequestBuilder.class);

    public static String buildRequestData(Object openRequest) {
        if (openRequest == null) {
            return null;
        }
        // getDeclaredFields covers only the request's own class, so fields inherited from a
        // superclass are not sent.
        Field[] fields = openRequest.getClass().getDeclaredFields();
        HashMap<String, Object> hashMap = new HashMap<>();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                // Null fields are skipped, and a field that can't be read is logged and left out.
                // A request with no set fields therefore yields null rather than "{}".
                if (field.get(openRequest) != null) {
                    hashMap.put(field.getName(), field.get(openRequest));
                }
            } catch (Exception e) {
                log.error("build request data failed", e);
                e.printStackTrace();
            }
        }
        return hashMap.isEmpty() ? null : JsonUtils.toJson(hashMap);
    }

    public static String buildRequestBody(RequestDTO requestDTO) throws ApiRuleException {
        OilConfig config = requestDTO.getConfig();
        // The contains checks also accept a method name that is a piece of either auth path, such
        // as "/api/user/auth".
        if(requestDTO.getApiMethodName().equals(OilQueryMethod.USER_AUTH_PRE) || requestDTO.getApiMethodName().equals(OilQueryMethod.USER_AUTH_PRO)
                || OilQueryMethod.USER_AUTH_PRE.contains(requestDTO.getApiMethodName())
                || OilQueryMethod.USER_AUTH_PRO.contains(requestDTO.getApiMethodName())){
            Map<String,Object> paramMap = JsonUtils.fromJsonToObjectMap(requestDTO.getData());
            Object userAuthRequestInfo = paramMap.get("userAuthRequestInfo");
            // Auth bodies are neither encrypted nor signed here. Their signature travels in the
            // headers instead.
            return JsonUtils.toJson(userAuthRequestInfo);

        } else {
            OilRequest request = new OilRequest();
            request.setAppKey(config.getAppId());
            request.setTimeStamp(DateUtils.getPatternDate());
            // A missing secret fails with an ApiRuleException naming the setting, before any
            // encryption is attempted.
            ParamCheckUtils.checkNotEmpty(config.getDataSecret(), "platformDataSecret");
            ParamCheckUtils.checkNotEmpty(config.getDataSecretIV(), "platformDataSecretIV");
            ParamCheckUtils.checkNotEmpty(config.getSigSecret(), "platformSigSecret");
            String encodeData = SecurityService.genEncodeData(requestDTO.getData(), config.getDataSecret(),
                    config.getDataSecretIV());
            request.setData(encodeData);
            // The signature is taken only after the app key, timestamp and data are set, from the
            // string getSigStr builds out of the request.
            request.setSig(SecurityService.genSigData(request.getSigStr(), config.getSigSecret()));
            return JsonUtils.toJson(request);
        }

    }
}
