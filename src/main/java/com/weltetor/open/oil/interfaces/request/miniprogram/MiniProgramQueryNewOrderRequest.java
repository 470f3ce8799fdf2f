/*
 * Request to place an order through the mini-program API.
 */
package com.weltetor.open.oil.interfaces.request.miniprogram;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.domain.AllowanceInfo;
import com.weltetor.open.oil.interfaces.request.BaseOpenRequest;
import com.weltetor.open.oil.interfaces.response.miniprogram.MiniQueryNewOrderResponse;

import java.util.List;

/**
 * Collects a user, store, item, gun, the original and paid amounts, the channel and optional
 * allowances for the mini-program new-order method. MiniQueryNewOrderResponse is its declared type
 * argument.
 */
public class MiniProgramQueryNewOrderRequest extends BaseOpenRequest<MiniQueryNewOrderResponse> {

    /**
     * 用户加密ID
     **/
    private String outUserId;

    /**
     * 手机号(脱敏)
     **/
    private String mobile;

    /**
     * 用户订单号
     **/
    private String outOrderId;

    /**
     * 门店加密ID
     **/
    private String storeId;

    /**
     * 油品ID
     **/
    private Long itemId;

    /**
     * 油枪号
     **/
    private String gunNo;

    /**
     * 订单原价(分)
     **/
    private Integer originalAmount;

    /**
     * 实付金额(分)
     **/
    private Integer paymentAmount;

    /**
     * 开放渠道
     **/
    private Integer openChannel = 1;

    /**
     * 使用的福利
     **/
    private List<AllowanceInfo> promotionInfo;

    @Override
    public String getApiMethodName() {
        return OilQueryMethod.MINI_QUERY_NEW_ORDER;
    }

    /**
     * Five fields are checked. outOrderId, gunNo, mobile and promotionInfo are unchecked, and
     * openChannel is left out since it starts at 1.
     */
    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(storeId, "storeId");
        ParamCheckUtils.checkNotEmpty(outUserId, "outUserId");
        ParamCheckUtils.checkNotEmpty(itemId, "itemId");
        ParamCheckUtils.checkNotEmpty(originalAmount, "originalAmount");
        // Both amounts are tested only for presence. Nothing here compares paymentAmount with
        // originalAmount, so for 2800 paid against 3000 original, neither relation is checked in
        // this method.
        ParamCheckUtils.checkNotEmpty(paymentAmount, "paymentAmount");
    }

    public String getOutUserId() {
        return outUserId;
    }

    public void setOutUserId(String outUserId) {
        this.outUserId = outUserId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * itemId is a Long, unlike the String item ids of QueryCalPriceRequest and
     * QueryOrderPromotionListRequest.
     */
    public Long getItemId() {
        return itemId;
    }

    /**
     * Takes a primitive long that is autoboxed into the Long field, so this setter cannot store
     * null. itemId is null only while it has never been set.
     */
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getGunNo() {
        return gunNo;
    }

    public void setGunNo(String gunNo) {
        this.gunNo = gunNo;
    }

    /**
     * Amounts are whole fen in an Integer, so 30.00 yuan is 3000, and the largest amount is
     * Integer.MAX_VALUE fen.
     */
    public Integer getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(Integer originalAmount) {
        this.originalAmount = originalAmount;
    }

    public Integer getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(Integer paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public Integer getOpenChannel() {
        return openChannel;
    }

    public void setOpenChannel(Integer openChannel) {
        this.openChannel = openChannel;
    }

    public List<AllowanceInfo> getPromotionInfo() {
        return promotionInfo;
    }

    /**
     * Stores the list reference as given, so later changes the caller makes to it show up in this
     * request.
     */
    public void setPromotionInfo(List<AllowanceInfo> promotionInfo) {
        this.promotionInfo = promotionInfo;
    }
}
