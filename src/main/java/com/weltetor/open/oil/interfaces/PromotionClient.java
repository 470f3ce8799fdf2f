/*
 * Declares promotion lookups: available cards, coupons usable on an order or at a store, and
 * coupons for users in bulk.
 */
package com.weltetor.open.oil.interfaces;

import com.weltetor.open.oil.interfaces.domain.AllowancePromotionInfo;
import com.weltetor.open.oil.interfaces.domain.GenPromotionInfo;
import com.weltetor.open.oil.interfaces.request.QueryGetPromotionRequest;
import com.weltetor.open.oil.interfaces.request.QueryOrderPromotionListRequest;
import com.weltetor.open.oil.interfaces.request.QueryStorePromotionListRequest;
import com.weltetor.open.oil.interfaces.request.QueryUserPromotionListRequest;
import com.weltetor.open.oil.interfaces.response.QueryUserPromotionListResponse;

import java.util.List;

/**
 * The card lookup and the per-order and per-store coupon calls return bare lists of
 * GenPromotionInfo or AllowancePromotionInfo. The bulk user lookup instead returns a
 * QueryUserPromotionListResponse wrapper.
 */
public interface PromotionClient {
    /**
     * 获取可用卡信息
     */
    List<GenPromotionInfo> getPromotion(QueryGetPromotionRequest request);

    /**
     * 获取订单可用优惠券
     */
    List<AllowancePromotionInfo> queryOrderPromotionList(QueryOrderPromotionListRequest request);

    /**
     * 批量获取可用优惠券
     */
    QueryUserPromotionListResponse queryUserPromotionList(QueryUserPromotionListRequest request);

    /**
     * 获取门店可用优惠券
     */
    List<AllowancePromotionInfo> queryStorePromotionList(QueryStorePromotionListRequest request);
}
