/*
 * The status codes the SDK itself gives out.
 */
package com.weltetor.open.oil.commons.exception;

/**
 * Each constant pairs an Integer code with a message, so any of them can be passed to
 * ApiException(Status).
 */
public enum StatusCode implements Status {

    SUCCESS(0, "success"),
    SYSTEM_ERROR(500, "system error"),
    ILLEGAL_PARAM(400, "illegal param"),
    POST_ILLEGAL_PARAM(4001, "post illegal param"),
    TOKEN_ERROR(4002, "token error"),
    MISSING_HANDLER(4004, "missing handler");

    private final Integer code;

    private final String msg;

    /**
     * Codes are boxed Integers, unlike the String codes kept in the reply envelopes.
     */
    StatusCode(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }
}
