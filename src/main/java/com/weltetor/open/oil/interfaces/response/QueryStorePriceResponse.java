/*
 * The prices of the stores asked for.
 */
package com.weltetor.open.oil.interfaces.response;

import com.weltetor.open.oil.commons.OpenResponse;
import com.weltetor.open.oil.interfaces.domain.StorePriceInfo;

import java.util.List;

/**
 * Wraps the StorePriceInfo list in an OpenResponse, whereas MiniQueryApiStorePriceRequest reads
 * the same list type bare, without this wrapper.
 */
public class QueryStorePriceResponse extends OpenResponse {

    // 门店价格列表
    private List<StorePriceInfo> storePriceInfos;

    public List<StorePriceInfo> getStorePriceInfos() {
        return storePriceInfos;
    }

    /**
     * Keeps the list reference as it is given.
     */
    public void setStorePriceInfos(List<StorePriceInfo> storePriceInfos) {
        this.storePriceInfos = storePriceInfos;
    }
}
