/*
 * Request for an API token. It carries the system-assigned appSecret, targets the token endpoint
 * and declares QueryTokenResponse as its result.
 */
package com.weltetor.open.oil.interfaces.request.miniprogram;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.request.BaseOpenRequest;
import com.weltetor.open.oil.interfaces.response.QueryTokenResponse;

/**
 * @ClassName MiniQueryTokenRequest
 * @Description 请求获取 API Token 的入参
 **/
public class MiniQueryTokenRequest extends BaseOpenRequest<QueryTokenResponse> {

    // APP密钥 由系统分配
    private String appSecret;

    @Override
    public String getApiMethodName() {
        // This path sits under /open/energy/v1, without the mini-program segment used by the store
        // detail request.
        return OilQueryMethod.API_QUERY_TOKEN;
    }

    @Override
    public void check() throws ApiRuleException {
        // appSecret is the only field checked, so an empty secret fails check().
        ParamCheckUtils.checkNotEmpty(appSecret, "appSecret");
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

}
