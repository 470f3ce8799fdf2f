/*
 * Declares a single H5 call that exchanges a QueryUserAuthRequest for a UserAuthResponse.
 */
package com.weltetor.open.oil.interfaces;

import com.weltetor.open.oil.interfaces.request.QueryUserAuthRequest;
import com.weltetor.open.oil.interfaces.response.UserAuthResponse;

public interface H5Client {
    /**
     * 授权
     */
    UserAuthResponse queryUserAuth(QueryUserAuthRequest request);

}
