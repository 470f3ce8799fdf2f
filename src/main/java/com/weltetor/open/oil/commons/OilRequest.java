/*
 * The signed envelope of every call to and from the platform: the app key, a timestamp, the
 * encrypted data and the signature over appKey + timeStamp + data.
 */
package com.weltetor.open.oil.commons;

import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;

public class OilRequest {

    // 应用标识
    private String appKey;

    // 时间戳
    private String timeStamp;

    // 加密数据
    private String data;

    // 签名
    private String sig;

    public String getSigStr() {
        return appKey + timeStamp + data;
    }

    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(appKey, "appKey");
        ParamCheckUtils.checkNotEmpty(timeStamp, "timeStamp");
        ParamCheckUtils.checkNotEmpty(data, "data");
        ParamCheckUtils.checkNotEmpty(sig, "sig");
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }
}
