/*
 * Result of the user authorisation: the user's token and the page to open.
 */
package com.weltetor.open.oil.interfaces.response;

import com.weltetor.open.oil.commons.OpenResponse;

public class UserAuthResponse extends OpenResponse {

    // 用户授权token
    private String token;

    // 跳转地址
    private String url;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
