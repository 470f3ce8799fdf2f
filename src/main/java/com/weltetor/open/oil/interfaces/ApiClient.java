/*
 * Declares the API-mode client contract: token lookup, single and batch price quotes, store
 * details and prices, order creation and listing, and sending order and refund status back.
 */
package com.weltetor.open.oil.interfaces;

import com.weltetor.open.oil.interfaces.domain.StorePriceInfo;
import com.weltetor.open.oil.interfaces.request.QueryApiOrderListRequest;
import com.weltetor.open.oil.interfaces.request.QueryApiStorePriceRequest;
import com.weltetor.open.oil.interfaces.request.QueryCalBatchPriceRequest;
import com.weltetor.open.oil.interfaces.request.QueryCalPriceRequest;
import com.weltetor.open.oil.interfaces.request.QueryNewOrderRequest;
import com.weltetor.open.oil.interfaces.request.QueryStoreDetailRequest;
import com.weltetor.open.oil.interfaces.request.QueryTokenRequest;
import com.weltetor.open.oil.interfaces.request.SynOrderStatusRequest;
import com.weltetor.open.oil.interfaces.request.SynRefundStatusRequest;
import com.weltetor.open.oil.interfaces.response.QueryApiOrderListResponse;
import com.weltetor.open.oil.interfaces.response.QueryCalBatchPriceResponse;
import com.weltetor.open.oil.interfaces.response.QueryCalPriceResponse;
import com.weltetor.open.oil.interfaces.response.QueryNewOrderResponse;
import com.weltetor.open.oil.interfaces.response.QueryStoreDetailResponse;
import com.weltetor.open.oil.interfaces.response.QueryTokenResponse;

import java.util.List;

/**
 * Every method takes one typed request from the request package. syncOrderStatus and
 * syncRefundStatus return nothing, queryStorePrice returns a list of StorePriceInfo
 * rather than one wrapper, and the rest return a single response object. QueryTokenRequest is also
 * taken by ApiH5Client, and QueryTokenResponse is returned by the H5, mini program and H5
 * checkstand clients as well, so changing these types touches all four interfaces.
 */
public interface ApiClient {

    /**
     * 查询token信息
     */
    QueryTokenResponse queryToken(QueryTokenRequest request);

    /**
     * 创建订单
     * @return
     */
    QueryNewOrderResponse queryNewOrder(QueryNewOrderRequest request);

    /**
     * 同步订单状态
     * @param synOrderStatusRequest
     */
    void syncOrderStatus(SynOrderStatusRequest synOrderStatusRequest);

    /**
     * 同步退款状态
     * @param request
     */
    void syncRefundStatus(SynRefundStatusRequest request);

    /**
     * 预买单询价
     * @param request
     * @return
     */
    QueryCalPriceResponse queryCalPrice(QueryCalPriceRequest request);


    /**
     * 预买单批量询价
     * @param request
     * @return
     */
    QueryCalBatchPriceResponse queryCalPrices(QueryCalBatchPriceRequest request);

    /**
     * 预买单查询加油站详情
     * @param request
     * @return
     */
    QueryStoreDetailResponse queryStoreDetail(QueryStoreDetailRequest request);

    /**
     * 查询门店油品价格
     * @return
     */
    List<StorePriceInfo> queryStorePrice(QueryApiStorePriceRequest request);

    /**
     * 查询订单
     * @param request
     * @return
     */
    QueryApiOrderListResponse queryOrderList(QueryApiOrderListRequest request);

}
