/*
 * Runs one API call end to end. It validates the config and the request, turns the request into a
 * RequestDTO, and builds a body and headers. It then posts them, parses the reply into a
 * ResponseDTO, and deserializes its data into the request's response type. User-auth calls take a
 * separate path throughout: plain JSON body with signed headers, a reply parsed without
 * decryption, and a different success code. Every call this executor makes uses the config passed
 * to the constructor.
 */
package com.weltetor.open.oil.core.executor;

import com.weltetor.open.oil.commons.OpenRequest;
import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.constant.Constants;
import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiException;
import com.weltetor.open.oil.commons.utils.JsonUtils;
import com.weltetor.open.oil.interfaces.request.QueryUserAuthRequest;
import com.weltetor.open.oil.security.secret.SecurityService;
import com.weltetor.open.oil.transport.http.HttpClient;
import com.weltetor.open.oil.transport.http.HttpResponseData;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultOpenExecutor implements OpenExecutor {

    private static final Logger log = LoggerFactory.getLogger(DefaultOpenExecutor.class);

    private OilConfig config;

    public DefaultOpenExecutor(OilConfig config) {
        this.config = config;
    }

    @Override
    public <T> Object execute(OpenRequest<T> request) throws ApiException {
        config.checkQueryConfig();
        //2.检查请求对象的参数
        request.check();
        //3.构造请求dto
        RequestDTO requestDTO = RequestDTO.buildFrom(request, config);
        //4.发送请求
        ResponseDTO responseDTO = doExecute(requestDTO);
        //5.解析响应
        Type responseClass = request.getResponseClass();
        // Data is deserialized before the code is checked, so the data of a failed reply is still
        // parsed before the exception is thrown.
        T responseData = JsonUtils.fromJson(responseDTO.getData(), responseClass);
        // User-auth calls succeed only on SERVICE_RUN_SUCCESS, and all other calls need "0". A
        // failure becomes an ApiException whose message ends with the server's request id, e.g.
        // "bad sign,requestId:r1".
        if(request instanceof QueryUserAuthRequest){
           if(!responseDTO.getCode().equals("SERVICE_RUN_SUCCESS")){
                throw new ApiException(responseDTO.getMsg() + ",requestId:" + responseDTO.getRequestId());
            }
        } else {
            if(!responseDTO.getCode().equals("0")){
                throw new ApiException(responseDTO.getMsg() + ",requestId:" + responseDTO.getRequestId());
            }
        }
        return responseData;
    }

    private ResponseDTO doExecute(RequestDTO requestDTO) throws ApiException {
        //1.构造请求body、请求头
        String body = RequestBuilder.buildRequestBody(requestDTO);
        Map<String, String> headerMap = new HashMap<>();
        // A null token, left by RequestDTO when token checks are off or no token came back, means
        // no Authorization header is sent.
        if(requestDTO.getToken() != null){
            headerMap.put(Constants.HTTP_AUTHORIZATION, Constants.TOKEN_PRE + requestDTO.getToken());
        }
        // Only exact matches on the two auth paths get signed headers. The same test in dealResult
        // picks the parser.
        if(requestDTO.getApiMethodName().equals(OilQueryMethod.USER_AUTH_PRE) ||
                requestDTO.getApiMethodName().equals(OilQueryMethod.USER_AUTH_PRO)){
            assembleUserAuthHead(requestDTO, headerMap);
        }
        //2.请求服务器
        HttpResponseData httpResponseData;
        try{
            byte[] bodyByte = body == null ? new byte[0] : body.getBytes(Constants.CHARSET_UTF8);
            httpResponseData = HttpClient.doPost(requestDTO.getQueryUrl(), bodyByte, headerMap);
        } catch (Exception e) {
            e.printStackTrace();
            log.error("execute failed", e);
            // dealResult runs after this try, so only body encoding and the POST itself are
            // wrapped here.
            throw new ApiException(e);
        }
        //3.解析响应
        return dealResult(requestDTO,httpResponseData);
    }

    /**
     * 封装h5授权接口的请求头
     * @param requestDTO
     * @param headerMap
     */
    private void assembleUserAuthHead(RequestDTO requestDTO, Map<String, String> headerMap) {
        // These keys are the request's field names as recorded by RequestBuilder.buildRequestData,
        // so renaming those fields breaks the lookup.
        Map<String, Object> paramMap = JsonUtils.fromJsonToObjectMap(requestDTO.getData());
        Map<String, String> userAuthHeaderInfo = (Map<String, String>) paramMap.get("userAuthHeaderInfo");
        String date = userAuthHeaderInfo.get("date");
        String contentType = userAuthHeaderInfo.get("contentType");
        String contentMd5 = userAuthHeaderInfo.get("contentMd5");
        String casKey = userAuthHeaderInfo.get("casKey");
        String path = "/pre/open-platform-web/api/user/auth";
        String method = userAuthHeaderInfo.get("method");
        // no server url configured means the default gateway, which matches none of the environments below
        String serverUrl = requestDTO.getConfig().getServerUrl() != null ? requestDTO.getConfig().getServerUrl() : "";
        // "/pre" is tested first, then "/online", then "/sandbox". With no match the path keeps
        // its initial "/pre" value. The sandbox path has no prefix.
        if(serverUrl.contains("/pre")){
            path = "/pre/open-platform-web/api/user/auth";
        } else if(serverUrl.contains("/online")){
            path = "/online/open-platform-web/api/user/auth";
        } else if(serverUrl.contains("/sandbox")) {
            path = "/open-platform-web/api/user/auth";
        }
        String SIGN_SEPARATOR = "\n";
        StringBuilder sb = new StringBuilder();
        // The string to sign is six newline-joined parts with no trailing newline. For example,
        // POST, md5 m, type t, date d, key k and the online path give
        // "POST\nm\nt\nd\nx-cas-key:k\n/online/open-platform-web/api/user/auth".
        sb.append(method).append(SIGN_SEPARATOR)
                .append(contentMd5).append(SIGN_SEPARATOR)
                .append(contentType).append(SIGN_SEPARATOR)
                .append(date).append(SIGN_SEPARATOR)
                .append("x-cas-key:").append(casKey).append(SIGN_SEPARATOR)
                .append(path);
        String sign = SecurityService.genBase64SigData(sb.toString(), requestDTO.getConfig().getAppSecret());
        headerMap.put("x-date", date);
        headerMap.put("content-type", contentType);
        headerMap.put("content-md5", contentMd5);
        headerMap.put("x-cas-key", casKey);
        headerMap.put("path", path);
        // The sign header matches only the exact x-date, content-type, content-md5, x-cas-key and
        // path values sent beside it, since all of them went into the signed string.
        headerMap.put("sign", sign);
    }


    /**
     * Auth replies are parsed as plain JSON. Every other reply is decrypted with this executor's
     * config.
     */
    private ResponseDTO dealResult(RequestDTO requestDTO,HttpResponseData httpResponseData){
        return !requestDTO.getApiMethodName().equals(OilQueryMethod.USER_AUTH_PRE) &&
                !requestDTO.getApiMethodName().equals(OilQueryMethod.USER_AUTH_PRO) ?
                ResponseParser.parseResponseBody(httpResponseData, this.config) :
                ResponseParser.parseH5ResponseBody(httpResponseData);
    }

}
