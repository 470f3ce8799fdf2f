/*
 * The plain JSON reply of the user-auth calls.
 */
package com.weltetor.open.oil.core.executor;

/**
 * Unlike ResponseDTO, data is an Object, so any JSON value can be bound to it, and there is no
 * signature field.
 */
public class EnergyH5Response {

    // 状态码
    private String code;

    // 状态信息
    private String msg;

    // 请求标识
    private String requestId;

    // 数据
    private Object data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * The caller must cast the returned value to whatever shape the reply data took.
     */
    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
