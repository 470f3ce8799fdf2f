/*
 * Request for an API token with the app secret.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.response.QueryTokenResponse;

/**
 * The non-H5 counterpart of H5CheckStandQueryTokenRequest, with the same single field and check,
 * sent under the QUERY_TOKEN constant.
 */
public class QueryTokenRequest extends BaseOpenRequest<QueryTokenResponse> {

    /**
     * APP密钥,由系统分配
     **/
    private String appSecret;

    @Override
    public String getApiMethodName() {
        return OilQueryMethod.QUERY_TOKEN;
    }

    /**
     * appSecret is the one field, and this is its only validation. No length or format rule is
     * applied here.
     */
    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(appSecret, "appSecret");
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }
}
