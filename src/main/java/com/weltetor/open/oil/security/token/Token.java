/*
 * Holds a token string and its remaining lifetime, filled from the Redis TTL, the configured
 * lifetime or the remote reply.
 */
package com.weltetor.open.oil.security.token;

public class Token {

    private String tokenValue;

    private Long availableTime;

    public Token(String tokenValue, Long availableTime) {
        this.tokenValue = tokenValue;
        this.availableTime = availableTime;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public Long getAvailableTime() {
        return availableTime;
    }
}
