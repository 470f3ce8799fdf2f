/*
 * Token handed back to the caller. It holds the accessToken string and availableTime, the number
 * of seconds the token may be used. It extends OpenResponse, and toString prints both fields.
 */
package com.weltetor.open.oil.interfaces.response;

import com.weltetor.open.oil.commons.OpenResponse;

/**
 * @ClassName QueryTokenResponse
 * @Description 返回 Token 给用户调用
 **/
public class QueryTokenResponse extends OpenResponse {

    // API方法token
    private String accessToken;
    // token可使用秒数
    private Integer availableTime;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * availableTime is counted in seconds, so a value of 7200 means 7200 seconds, or two hours. It
     * is null when unset.
     */
    public Integer getAvailableTime() {
        return availableTime;
    }

    public void setAvailableTime(Integer availableTime) {
        this.availableTime = availableTime;
    }

    @Override
    public String toString() {
        return "QueryTokenResponse{" +
                "accessToken='" + accessToken + '\'' +
                ", availableTime=" + availableTime +
                '}';
    }
}
