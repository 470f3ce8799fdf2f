/*
 * A caller's answer to a pushed store.
 */
package com.weltetor.open.oil.interfaces.response;

import com.weltetor.open.oil.commons.OpenResponse;

public class NotificationPushStoreInfoResponse extends OpenResponse {

    // 门店加密ID
    private String storeId;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
