/*
 * Holds the credentials, notification settings, Redis address and server URL that a client is
 * configured with. Two check methods test that the fields each mode needs are present, using
 * ParamCheckUtils.checkNotEmpty, which throws on null or blank strings. checkQueryConfig needs
 * appId and appSecret. checkNotificationConfig needs appSecret plus the three data and signature
 * secrets. appKey is checked by neither. The Redis address is kept as one string and split on
 * demand into host and port.
 */
package com.weltetor.open.oil.commons.config;

import com.weltetor.open.oil.commons.exception.ApiException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;

public class OilConfig {

    // 平台分配的appId
    private String appId;

    // 平台分配签名密钥
    private String appKey;

    // 平台分配的
    private String appSecret;

    /**
     * 用于DICE私钥解密接口传输参数
     */
    private String dataSecret;

    /**
     * 源传输加密后加盐密码
     */
    private String dataSecretIV;

    /**
     * 回调参数签名密钥
     */
    private String sigSecret;

    /**
     * 通知端口
     */
    private Integer notificationPort;

    /**
     * 通知模式
     */
    private Integer notificationMode;

    /**
     * Reads true unless setNeedCheckToken(false) is called.
     */
    private boolean needCheckToken = true;

    /**
     * Expected in "host:port" form, because getRedisHost and getRedisPort split it on ':'.
     */
    private String redisAddress;

    private String serverUrl;

    /**
     * Fields are checked in order, so if both are blank the exception names appId.
     */
    public void checkQueryConfig() throws ApiException {
        ParamCheckUtils.checkNotEmpty(appId, "appId");
        ParamCheckUtils.checkNotEmpty(appSecret, "appSecret");
    }

    /**
     * Checked in this order; the exception message names the first missing or blank field.
     */
    public void checkNotificationConfig() throws ApiException {
        ParamCheckUtils.checkNotEmpty(appSecret, "appSecret");
        ParamCheckUtils.checkNotEmpty(dataSecret, "dataSecret");
        ParamCheckUtils.checkNotEmpty(dataSecretIV, "dataSecretIV");
        ParamCheckUtils.checkNotEmpty(sigSecret, "sigSecret");
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getDataSecret() {
        return dataSecret;
    }

    public void setDataSecret(String dataSecret) {
        this.dataSecret = dataSecret;
    }

    public String getDataSecretIV() {
        return dataSecretIV;
    }

    public void setDataSecretIV(String dataSecretIV) {
        this.dataSecretIV = dataSecretIV;
    }

    public String getSigSecret() {
        return sigSecret;
    }

    public void setSigSecret(String sigSecret) {
        this.sigSecret = sigSecret;
    }

    public Integer getNotificationPort() {
        return notificationPort;
    }

    public void setNotificationPort(Integer notificationPort) {
        this.notificationPort = notificationPort;
    }

    public Integer getNotificationMode() {
        return notificationMode;
    }

    public void setNotificationMode(Integer notificationMode) {
        this.notificationMode = notificationMode;
    }

    public boolean isNeedCheckToken() {
        return needCheckToken;
    }

    public void setNeedCheckToken(boolean needCheckToken) {
        this.needCheckToken = needCheckToken;
    }

    public String getRedisAddress() {
        return redisAddress;
    }

    public void setRedisAddress(String redisAddress) {
        this.redisAddress = redisAddress;
    }

    /**
     * Takes the text before the first ':'. For example "h:6379" gives "h", and a value with no
     * colon is returned whole. Returns null when no address is set.
     */
    public String getRedisHost() {
        return redisAddress != null ? redisAddress.split(":")[0] : null;
    }

    public Integer getRedisPort() {
        // Parses the second ':'-separated segment, so "h:6379" gives 6379. The address must
        // contain a colon followed by digits; otherwise split leaves no index 1, or
        // Integer.valueOf throws NumberFormatException.
        return redisAddress != null ? Integer.valueOf(redisAddress.split(":")[1]) : null;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
