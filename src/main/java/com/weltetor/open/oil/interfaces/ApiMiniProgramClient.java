/*
 * Declares the mini program client calls: authorization, single and batch price quotes, store
 * details and fuel prices, order creation, order listing and cancellation.
 */
package com.weltetor.open.oil.interfaces;

import com.weltetor.open.oil.interfaces.domain.StorePriceInfo;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniCancelOrderStatusRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniProgramQueryNewOrderRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniQueryApiOrderListRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniQueryApiStorePriceRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniQueryCalBatchPriceRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniQueryCalPriceRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniQueryStoreDetailRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniQueryTokenRequest;
import com.weltetor.open.oil.interfaces.response.QueryTokenResponse;
import com.weltetor.open.oil.interfaces.response.miniprogram.MiniQueryApiOrderListResponse;
import com.weltetor.open.oil.interfaces.response.miniprogram.MiniQueryCalBatchPriceResponse;
import com.weltetor.open.oil.interfaces.response.miniprogram.MiniQueryCalPriceResponse;
import com.weltetor.open.oil.interfaces.response.miniprogram.MiniQueryNewOrderResponse;
import com.weltetor.open.oil.interfaces.response.miniprogram.MiniQueryStoreDetailResponse;

import java.util.List;

/**
 * Request and response types come from the miniprogram packages, with two exceptions. queryToken
 * returns the shared QueryTokenResponse, and queryStorePrice returns a plain list of
 * StorePriceInfo, the same element type as in ApiH5CheckStandClient, so changes to StorePriceInfo
 * reach both interfaces. Method names match ApiClient and ApiH5CheckStandClient for the shared
 * operations, but the parameter types differ, so one interface cannot stand in for another.
 * cancelOrder returns nothing.
 */
public interface ApiMiniProgramClient {

   /**
     * 小程序授权
     */
   QueryTokenResponse queryToken(MiniQueryTokenRequest request);

    /**
     * 小程序加注询价
     * @param request
     * @return
     */
    MiniQueryCalPriceResponse queryCalPrice(MiniQueryCalPriceRequest request);

    /**
     * 小程序批量加注询价
     * @param request
     * @return
     */
    MiniQueryCalBatchPriceResponse queryCalPrices(MiniQueryCalBatchPriceRequest request);

    /**
     * 小程序查询加油站详情
     * @param request
     * @return
     */
    MiniQueryStoreDetailResponse queryStoreDetail(MiniQueryStoreDetailRequest request);

    /**
     * 小程序创建订单
     * @param request
     * @return
     */
    MiniQueryNewOrderResponse queryNewOrder(MiniProgramQueryNewOrderRequest request);

    /**
     * 查询门店油品价格
     * @return
     */
    List<StorePriceInfo> queryStorePrice(MiniQueryApiStorePriceRequest request);

    /**
     * 小程序订单列表
     * @param request
     * @return
     */
    MiniQueryApiOrderListResponse queryOrderList(MiniQueryApiOrderListRequest request);

    /**
     * 取消订单
     * @param request
     */
    void cancelOrder(MiniCancelOrderStatusRequest request);

}
