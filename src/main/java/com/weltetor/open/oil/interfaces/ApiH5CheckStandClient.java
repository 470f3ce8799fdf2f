/*
 * Declares the client calls for the H5 checkstand flow: authorization, store prices and details,
 * single and batch price quotes, and order creation, listing, lookup and cancellation.
 */
package com.weltetor.open.oil.interfaces;

import com.weltetor.open.oil.interfaces.domain.StorePriceInfo;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandCancelOrderStatusRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryCalBatchPriceRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryCalPriceRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryNewOrderRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryOrderInfoRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryOrderListRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryStoreDetailRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryStorePriceRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryTokenRequest;
import com.weltetor.open.oil.interfaces.response.H5CheckStand.H5CheckStandQueryApiOrderListResponse;
import com.weltetor.open.oil.interfaces.response.H5CheckStand.H5CheckStandQueryCalBatchPriceResponse;
import com.weltetor.open.oil.interfaces.response.H5CheckStand.H5CheckStandQueryCalPriceResponse;
import com.weltetor.open.oil.interfaces.response.H5CheckStand.H5CheckStandQueryNewOrderResponse;
import com.weltetor.open.oil.interfaces.response.H5CheckStand.H5CheckStandQueryOrderInfoResponse;
import com.weltetor.open.oil.interfaces.response.H5CheckStand.H5CheckStandQueryStoreDetailResponse;
import com.weltetor.open.oil.interfaces.response.QueryTokenResponse;

import java.util.List;

/**
 * Requests and responses use the H5CheckStand types from the request and response packages, with
 * two exceptions. queryToken returns the shared QueryTokenResponse, and queryStorePrice returns a
 * plain list of StorePriceInfo instead of a response wrapper. cancelOrder returns nothing. Unlike
 * ApiClient it has no status sync calls, but it adds order lookup and cancellation;
 * ApiMiniProgramClient also offers cancellation, though not the single-order lookup.
 */
public interface ApiH5CheckStandClient {
    /**
     * 授权
     */
    QueryTokenResponse queryToken(H5CheckStandQueryTokenRequest request);

    /**
     * 查询门店加油价格
     */
    List<StorePriceInfo> queryStorePrice(H5CheckStandQueryStorePriceRequest request);

    /**
     * 查询门店详情
     * @param request
     * @return
     */
    H5CheckStandQueryStoreDetailResponse queryStoreDetail(H5CheckStandQueryStoreDetailRequest request);

    /**
     * 授权充值询价
     */
    H5CheckStandQueryCalPriceResponse queryCalPrice(H5CheckStandQueryCalPriceRequest request);

    /**
     * 授权充值批量询价
     */
    H5CheckStandQueryCalBatchPriceResponse queryCalPrices(H5CheckStandQueryCalBatchPriceRequest request);

    /**
     * 授权创建订单
     * @param request
     * @return
     */
    H5CheckStandQueryNewOrderResponse queryNewOrder(H5CheckStandQueryNewOrderRequest request);

    /**
     * 授权充值订单列表
     * @param request
     * @return
     */
    H5CheckStandQueryApiOrderListResponse queryOrderList(H5CheckStandQueryOrderListRequest request);

    /**
     * 授权充值订单详情
     * @param request
     * @return
     */
    H5CheckStandQueryOrderInfoResponse queryOrderInfo(H5CheckStandQueryOrderInfoRequest request);

    /**
     * 取消订单
     * @param request
     */
    void cancelOrder(H5CheckStandCancelOrderStatusRequest request);
}
