package com.weltetor.open.oil.commons.constant;

/**
 * 营销查询方法
 *
 **/
public class PromotionMethod {

    /**
     * 【POST】查询身份优惠信息
     */
    public static final String GET_PROMOTION = "/open/energy/v1/getPromotion";

    /**
     * 【POST】查询订单可用优惠卷列表
     */
    public static final String QUERY_ORDER_PROMOTION_LIST = "/open/energy/v1/queryOrderPromotionList";

    /**
     * 【POST】查询用户优惠卷列表
     */
    public static final String QUERY_USER_PROMOTION_LIST = "/open/energy/v1/queryUserPromotionList";

    /**
     * 【POST】查询加油站身份优惠信息
     */
    public static final String QUERY_STORE_PROMOTION_LIST = "/open/energy/v1/queryStorePromotionList";
}
