/*
 * Holds the inputs of a user authorization request as a mutable bean: the masked phone, how the
 * prompt is delivered, the access channel and the business line, all as strings.
 */
package com.weltetor.open.oil.interfaces.domain;

public class UserAuthRequestInfo {
    // 用户手机号（脱敏）
    private String encryptPhone;

    // 分发方式(1 Push  2 SMS)
    private String deliveryMethod;

    // 接入方
    private String openChannel;

    // 业务线
    private String bizLine;

    public String getEncryptPhone() {
        return encryptPhone;
    }

    public void setEncryptPhone(String encryptPhone) {
        this.encryptPhone = encryptPhone;
    }

    /**
     * Kept as a String, so the delivery codes 1 and 2 must be compared as text, not as numbers.
     */
    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public String getOpenChannel() {
        return openChannel;
    }

    public void setOpenChannel(String openChannel) {
        this.openChannel = openChannel;
    }

    public String getBizLine() {
        return bizLine;
    }

    public void setBizLine(String bizLine) {
        this.bizLine = bizLine;
    }
}
