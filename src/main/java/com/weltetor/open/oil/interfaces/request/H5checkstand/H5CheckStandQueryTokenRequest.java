/*
 * Request for an API token with the app secret, through the H5 check stand.
 */
package com.weltetor.open.oil.interfaces.request.H5checkstand;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.request.BaseOpenRequest;
import com.weltetor.open.oil.interfaces.response.QueryTokenResponse;

/**
 * Mirrors QueryTokenRequest field for field and check for check. The two differ only in the method
 * constant returned by getApiMethodName.
 */
public class H5CheckStandQueryTokenRequest extends BaseOpenRequest<QueryTokenResponse> {

    /**
     * APP密钥,由系统分配
     **/
    private String appSecret;

    /**
     * The H5 check-stand token constant comes from OilQueryMethod, like the constant of the other
     * H5 check-stand request.
     */
    @Override
    public String getApiMethodName() {
        return OilQueryMethod.H5CHECKSTAND_QUERY_TOKEN;
    }

    /**
     * appSecret is the only field, so this single not-empty call covers the whole request.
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
