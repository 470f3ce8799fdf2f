/*
 * Redis key names for cached access tokens, and the token lifetime in seconds.
 */
package com.weltetor.open.oil.commons.constant;

public class RedisKeyConstants {

    /**
     * token key
     */
    public static final String ACCESS_TOKEN = "com.weltetor.open.charge.accessToken";

    /**
     * Uses the oil namespace, whereas ACCESS_TOKEN uses the charge namespace.
     */
    public static final String ACCESS_OIL_TOKEN = "com.weltetor.open.oil.accessToken";

    /**
     * token有效期 2小时（7200s）
     */
    public static final Integer TOKEN_AVAILABLE_TIME = 7200;
}
