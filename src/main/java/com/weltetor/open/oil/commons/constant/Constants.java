/*
 * Shared literals for building HTTP calls: content type, auth header name and prefix, charset,
 * method, gzip encoding, plus default sequence, timestamp pattern, port and token values.
 */
package com.weltetor.open.oil.commons.constant;

/**
 * 常量
 *
 **/
public abstract class Constants {

    /**
     * http head style
     */
    public static final String HTTP_CONTENT_TYPE_JSON = "application/json;charset=utf-8";

    /**
     * Authorization
     */
    public static final String HTTP_AUTHORIZATION = "Authorization";

    /**
     * Ends with a space, so TOKEN_PRE + token forms the header value directly.
     */
    public static final String TOKEN_PRE = "Bearer ";

    public static final String CHARSET_UTF8 = "UTF-8";

    public static final String METHOD_POST = "POST";

    public static final String CONTENT_ENCODING_GZIP = "gzip";

    /**
     * 默认seq
     */
    public static final String DEFAULT_SEQ = "0001";

    /**
     * Produces 14 digits from year down to second, with no separators.
     */
    public static final String TIMESTAMP_PATTERN = "yyyyMMddHHmmss";

    public static final Integer DEFAULT_PORT = 32016;

    public static final String DEFAULT_TOKEN = "123";

}
