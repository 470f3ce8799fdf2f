/*
 * The SDK's unchecked exception: an error code and message, or the cause it wraps.
 */
package com.weltetor.open.oil.commons.exception;

/**
 * Being unchecked, it needs no throws clause; errCode and errMsg stay null unless a constructor
 * that takes them is used.
 */
public class ApiException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    // 错误码
    private Integer errCode;

    // 错误信息
    private String errMsg;

    public ApiException() {
        super();
    }

    public ApiException(String msg) {
        super(msg);
        this.errMsg = msg;
    }

    /**
     * Only the cause is stored: errMsg stays null, while getMessage() returns the cause's
     * toString() as Throwable does.
     */
    public ApiException(Throwable cause) {
        super(cause);
    }

    public ApiException(Integer errCode, String errMsg) {
        super(errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    /**
     * Delegates to the code-and-message constructor, so the Status code and message become both
     * errCode and errMsg.
     */
    public ApiException(Status status) {
        this(status.getCode(), status.getMsg());
    }

    public Integer getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
