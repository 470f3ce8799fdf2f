/*
 * Declares the H5 client calls: authorization, nearby store lookup, store prices, single and
 * listed orders, and fetching the energy entry URL.
 */
package com.weltetor.open.oil.interfaces;

import com.weltetor.open.oil.interfaces.request.QueryApiStoreListRequest;
import com.weltetor.open.oil.interfaces.request.QueryEnergyUrlRequest;
import com.weltetor.open.oil.interfaces.request.QueryOrderInfoRequest;
import com.weltetor.open.oil.interfaces.request.QueryOrderListRequest;
import com.weltetor.open.oil.interfaces.request.QueryStorePriceRequest;
import com.weltetor.open.oil.interfaces.request.QueryTokenRequest;
import com.weltetor.open.oil.interfaces.response.QueryApiStoreListResponse;
import com.weltetor.open.oil.interfaces.response.QueryEnergyUrlResponse;
import com.weltetor.open.oil.interfaces.response.QueryOrderInfoResponse;
import com.weltetor.open.oil.interfaces.response.QueryOrderListResponse;
import com.weltetor.open.oil.interfaces.response.QueryStorePriceResponse;
import com.weltetor.open.oil.interfaces.response.QueryTokenResponse;

/**
 * Unlike ApiClient, its store price and order calls use the plain QueryStorePrice, QueryOrderInfo
 * and QueryOrderList types and return single response objects rather than lists. queryToken shares
 * QueryTokenRequest and QueryTokenResponse with ApiClient, so a change to those types affects both
 * interfaces. There are no order creation, price quote or status sync calls here.
 */
public interface ApiH5Client {
    /**
     * 授权
     */
    QueryTokenResponse queryToken(QueryTokenRequest request);

    /**
     * 查询附近加油站
     * @param request
     * @return
     */
    QueryApiStoreListResponse queryStoreList(QueryApiStoreListRequest request);

    /**
     * 查询加油站油品价格
     * @param request
     * @return
     */
    QueryStorePriceResponse queryStorePrice(QueryStorePriceRequest request);

    /**
     * 查询H5订单
     *
     * @param request
     * @return
     */
    QueryOrderInfoResponse queryOrderInfo(QueryOrderInfoRequest request);

    /**
     * 查询H5订单列表
     *
     * @param request
     * @return
     */
    QueryOrderListResponse queryOrderList(QueryOrderListRequest request);

    /**
     * 查询绿能回收入口
     *
     * @param request
     * @return
     */
    QueryEnergyUrlResponse queryEnergyUrl(QueryEnergyUrlRequest request);

}
