/*
 * Pairs a numeric status code with its message text.
 */
package com.weltetor.open.oil.commons.exception;

/**
 * 状态接口
 *
 **/
public interface Status {

    Integer getCode();

    /**
     * 根据code获取DebugMsg
     */
    public String getMsg();

}
