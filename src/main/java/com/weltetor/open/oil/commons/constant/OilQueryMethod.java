/*
 * Holds endpoint paths for the energy and oil API, plus one default base URL. Every other value
 * here is a path starting with '/'. The paths fall into groups by prefix: "/energy/v1/",
 * "/open/energy/v1/", "/open/energy/oil/v1/", "/open/energy/oil/miniprogram/v1/" and
 * "/open/energy/oil/h5checkStand/v1/". Later groups repeat the same operations, such as
 * queryToken, queryStorePrice, queryCalPrice and queryCalPrices, queryNewOrder and queryOrderList,
 * so pick the constant whose prefix matches the channel in use. QUERY_TOKEN and API_QUERY_TOKEN
 * hold the identical path. The miniprogram group cancels with "cancelOrder", while the
 * h5checkStand group uses "queryCancelOrder".
 */
package com.weltetor.open.oil.commons.constant;

/**
 * 加油查询方法
 *
 **/
public class OilQueryMethod {

    /**
     * Differs from USER_AUTH_PRO only in its leading path segments; both end in "/api/user/auth".
     */
    public static final String USER_AUTH_PRE = "/open-platform-web/api/user/auth";

    /**
     * Has no "/open-platform-web" segment, unlike USER_AUTH_PRE.
     */
    public static final String USER_AUTH_PRO = "/am/open/api/user/auth";

    /**
     * A full scheme-and-host URL rather than a path, unlike the other constants here.
     */
    public static final String DEFAULT_SERVER_URL = "https://gw.am.xiaojukeji.com";

    /**
     * 【POST】开通token
     */
    public static final String QUERY_TOKEN = "/open/energy/v1/queryToken";

    /**
     * 【POST】查询加油站列表
     */
    public static final String QUERY_STORE_LIST = "/energy/v1/queryStoreList";

    /**
     * 【POST】查询加油站信息
     */
    public static final String QUERY_STORE_PRICE = "/energy/v1/queryStorePrice";

    /**
     * 【POST】查询加油订单详情
     */
    public static final String QUERY_ORDER_INFO = "/energy/v1/queryOrderInfo";

    /**
     * 【POST】查询加油订单列表
     */
    public static final String QUERY_ORDER_LIST = "/energy/v1/queryOrderList";

    /**
     * 【POST】查询能源平台url
     */
    public static final String QUERY_ENERGY_URL = "/energy/v1/queryEnergyUrl";

    /**
     * 【POST】开通token
     */
    public static final String API_QUERY_TOKEN = "/open/energy/v1/queryToken";

    /**
     * 【POST】查询加油站信息
     */
    public static final String API_QUERY_STORE_DETAIL = "/open/energy/oil/v1/queryStoreDetail";

    /**
     * 【POST】查询加油站价格信息
     */
    public static final String QUERY_API_STORE_PRICE = "/open/energy/oil/v1/queryStorePrice";

    /**
     * 【POST】查询计算加油站信息
     */
    public static final String QUERY_CAL_PRICE = "/open/energy/oil/v1/queryCalPrice";

    /**
     * 【POST】查询批量加油站信息
     */
    public static final String QUERY_CAL_BATCH_PRICE = "/open/energy/oil/v1/queryCalPrices";

    /**
     * 【POST】查询创建订单
     */
    public static final String QUERY_NEW_ORDER = "/open/energy/oil/v1/queryNewOrder";

    /**
     * 【POST】订单状态查询
     */
    public static final String SYN_ORDER_STATUS = "/open/energy/oil/v1/syncOrderStatus";

    /**
     * 【POST】退款状态查询
     */
    public static final String SYN_REFUND_STATUS = "/open/energy/oil/v1/syncRefundStatus";

    /**
     * 【POST】加油订单列表查询
     */
    public static final String QUERY_API_ORDER_LIST = "/open/energy/oil/v1/queryOrderList";

    /**
     * 【POST】查询小程序开通token
     */
    public static final String MINI_QUERY_TOKEN = "/open/energy/oil/miniprogram/v1/queryToken";

    /**
     * 【POST】查询小程序创建加油订单
     */
    public static final String MINI_QUERY_NEW_ORDER = "/open/energy/oil/miniprogram/v1/queryNewOrder";

    /**
     * 【POST】查询小程序计算加油站价格信息
     */
    public static final String MINI_QUERY_CAL_PRICE = "/open/energy/oil/miniprogram/v1/queryCalPrice";

    /**
     * 【POST】查询小程序计算加油站价格信息 批量
     */
    public static final String MINI_QUERY_CAL_BATCH_PRICE = "/open/energy/oil/miniprogram/v1/queryCalPrices";

    /**
     * 【POST】查询加油站价格信息
     */
    public static final String MINI_QUERY_API_STORE_PRICE = "/open/energy/oil/miniprogram/v1/queryStorePrice";

    /**
     * 【POST】查询加油订单列表
     */
    public static final String MINI_QUERY_API_ORDER_LIST = "/open/energy/oil/miniprogram/v1/queryOrderList";

    /**
     * 【POST】查询加油站信息
     */
    public static final String MINI_API_QUERY_STORE_DETAIL = "/open/energy/oil/miniprogram/v1/queryStoreDetail";

    /**
     * 【POST】取消订单接口
     */
    public static final String MINI_API_CANCEL_ORDER_STATUS = "/open/energy/oil/miniprogram/v1/cancelOrder";

    /**
     * 【POST】H5收银台 开通token
     */
    public static final String H5CHECKSTAND_QUERY_TOKEN = "/open/energy/oil/h5checkStand/v1/queryToken";

    /**
     * 【POST】H5收银台 查询加油站价格
     */
    public static final String H5CHECKSTAND_QUERY_STORE_PRICE = "/open/energy/oil/h5checkStand/v1/queryStorePrice";

    /**
     * 【POST】H5收银台 查询加油站详情
     */
    public static final String H5CHECKSTAND_QUERY_STORE_DETAIL = "/open/energy/oil/h5checkStand/v1/queryStoreDetail";

    /**
     * 【POST】H5收银台 计算价格
     */
    public static final String H5CHECKSTAND_QUERY_CAL_PRICE = "/open/energy/oil/h5checkStand/v1/queryCalPrice";

    /**
     * 【POST】H5收银台 查询计算批量价格
     */
    public static final String H5CHECKSTAND_QUERY_CAL_BATCH_PRICE = "/open/energy/oil/h5checkStand/v1/queryCalPrices";

    /**
     * 【POST】H5收银台 查询创建订单
     */
    public static final String H5CHECKSTAND_QUERY_NEW_ORDER = "/open/energy/oil/h5checkStand/v1/queryNewOrder";

    /**
     * 【POST】H5收银台 查询取消订单
     */
    public static final String H5CHECKSTAND_CANCEL_ORDER_STATUS = "/open/energy/oil/h5checkStand/v1/queryCancelOrder";

    /**
     * 【POST】H5收银台 查询订单列表
     */
    public static final String H5CHECKSTAND_QUERY_ORDER_LIST = "/open/energy/oil/h5checkStand/v1/queryOrderList";

    /**
     * 【POST】H5收银台 查询订单详情
     */
    public static final String H5CHECKSTAND_QUERY_ORDER_INFO = "/open/energy/oil/h5checkStand/v1/queryOrderInfo";
}
