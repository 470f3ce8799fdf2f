/*
 * Carries what one call needs after conversion: the API path, an optional bearer token, the
 * config, and the request's fields as JSON. buildFrom fills it, and the body builder, the executor
 * and getQueryUrl read it.
 */
package com.weltetor.open.oil.core.executor;

import com.weltetor.open.oil.commons.OpenRequest;
import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiException;
import com.weltetor.open.oil.interfaces.request.QueryUserAuthRequest;
import com.weltetor.open.oil.security.token.OilTokenService;
import com.weltetor.open.oil.security.token.Token;

import java.io.Serializable;

public class RequestDTO implements Serializable {
    private static final long serialVersionUID = 1947759357168306760L;

    private String apiMethodName;
    private String token;
    private OilConfig config;
    private String data;

    public static RequestDTO buildFrom(OpenRequest openRequest, OilConfig config) throws ApiException {
        RequestDTO requestDTO = new RequestDTO();
        // For user-auth requests the path comes from the header info rather than getApiMethodName.
        // That same path later decides signing and which parser is used.
        if(openRequest instanceof QueryUserAuthRequest){
            QueryUserAuthRequest request = (QueryUserAuthRequest) openRequest;
            requestDTO.setApiMethodName(request.getUserAuthHeaderInfo().getPath());
        } else {
            requestDTO.setApiMethodName(openRequest.getApiMethodName());
        }
        requestDTO.setConfig(config);
        // When token checks are on, a token is fetched on every build. A null result leaves the
        // field null, so no Authorization header is sent.
        if (config.isNeedCheckToken()) {
            Token token = OilTokenService.queryThirdPostToken(config);
            requestDTO.setToken(token == null ? null : token.getTokenValue());
        }
        requestDTO.setData(RequestBuilder.buildRequestData(openRequest));
        return requestDTO;
    }

    public String getQueryUrl() {
        // The path is appended to the server URL with no separator. For example, a server URL
        // ending in "/online" plus "/am/open/api/user/auth" gives
        // ".../online/am/open/api/user/auth". Without a configured URL, a built-in gateway address
        // is used.
        String serverUrl = config.getServerUrl() != null ? config.getServerUrl() : OilQueryMethod.DEFAULT_SERVER_URL;
        return serverUrl + apiMethodName;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getApiMethodName() {
        return apiMethodName;
    }

    public void setApiMethodName(String apiMethodName) {
        this.apiMethodName = apiMethodName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public OilConfig getConfig() {
        return config;
    }

    public void setConfig(OilConfig config) {
        this.config = config;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
