/*
 * Holds a list of StorePriceInfo entries. It does not extend OpenResponse and serves as the
 * element type inside QueryApiStorePriceV2Response.
 */
package com.weltetor.open.oil.interfaces.response;

import com.weltetor.open.oil.interfaces.domain.StorePriceInfo;

import java.util.List;

public class QueryApiStorePriceResponse {

    private List<StorePriceInfo> storePriceInfos;

    public List<StorePriceInfo> getStorePriceInfos() {
        return storePriceInfos;
    }

    public void setStorePriceInfos(List<StorePriceInfo> storePriceInfos) {
        this.storePriceInfos = storePriceInfos;
    }
}
