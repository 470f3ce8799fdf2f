/*
 * Top-level store price result that extends OpenResponse. It wraps a list of
 * QueryApiStorePriceResponse, each holding its own StorePriceInfo list, so prices come back as a
 * list of lists.
 */
package com.weltetor.open.oil.interfaces.response;

import com.weltetor.open.oil.commons.OpenResponse;

import java.util.List;

public class QueryApiStorePriceV2Response extends OpenResponse {

    // 门店价格列表
    private List<QueryApiStorePriceResponse> queryApiStorePriceResponses;

    public List<QueryApiStorePriceResponse> getQueryApiStorePriceResponses() {
        return queryApiStorePriceResponses;
    }

    public void setQueryApiStorePriceResponses(List<QueryApiStorePriceResponse> queryApiStorePriceResponses) {
        this.queryApiStorePriceResponses = queryApiStorePriceResponses;
    }
}
