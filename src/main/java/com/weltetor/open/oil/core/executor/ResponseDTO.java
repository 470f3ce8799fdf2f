/*
 * A parsed reply: status, decrypted data as JSON, request id and signature.
 */
package com.weltetor.open.oil.core.executor;

/**
 * Unlike OilResponse, there is no appKey; data is kept as JSON text so a caller can bind it to the
 * reply type its request declares.
 */
public class ResponseDTO {

    // 状态码
    private String code;

    // 状态信息
    private String msg;

    // 解密后的数据
    private String data;

    // 请求标识
    private String requestId;

    // 签名
    private String sig;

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

    /**
     * Returns JSON text ready for JsonUtils.fromJson, which passes null through as null.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * The signature is stored as received; nothing in this class checks it.
     */
    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }
}
