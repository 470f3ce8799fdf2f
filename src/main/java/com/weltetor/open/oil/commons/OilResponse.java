/*
 * The envelope of every reply: status code and message, the encrypted data, the request id, the
 * signature and the app key.
 */
package com.weltetor.open.oil.commons;

public class OilResponse {

    // 状态码
    private String code;

    // 状态信息
    private String msg;

    // 加密数据
    private String data;

    // 请求标识
    private String requestId;

    // 签名
    private String sig;

    // 应用标识
    private String appKey;

    public static OilResponse valueOf(String code, String msg) {
        OilResponse oilResponse = new OilResponse();
        oilResponse.setCode(code);
        oilResponse.setMsg(msg);
        return oilResponse;
    }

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

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
