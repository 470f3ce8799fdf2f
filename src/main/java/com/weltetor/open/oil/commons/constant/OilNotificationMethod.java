package com.weltetor.open.oil.commons.constant;

/**
 * 加油通知方法
 *
 **/
public class OilNotificationMethod {

    /**
     * 【POST】用户校验
     */
    public static final String CHECK_USER_INFO = "/notifyCheckUserInfo";

    /**
     * 【POST】通知check加油订单
     */
    public static final String NOTIFY_ORDER_INFO = "/notifyOrderInfo";

    /**
     * 【POST】通知加油站数据
     */
    public static final String NOTIFY_STORE_INFO = "/receivingGasStation";

    /**
     * 【POST】接收退款结果
     */
    public static final String NOTIFY_RECEIVE_REFUND = "/refundOrder";

}
