/*
 * Request to price one item at a store.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.domain.AllowanceInfo;
import com.weltetor.open.oil.interfaces.response.QueryCalPriceResponse;

import java.util.List;

/**
 * Bundles a store, an item, an order total and the user, plus optional allowances and a new-user
 * flag, under the price-calculation method. QueryCalPriceResponse is its declared type argument.
 */
public class QueryCalPriceRequest extends BaseOpenRequest<QueryCalPriceResponse> {

    /**
     * 门店加密ID
     **/
    private String storeId;

    /**
     * 油品ID
     **/
    private String itemId;

    /**
     * 订单总金额(分)
     **/
    private Integer totalPrice;

    /**
     * 用户加密ID
     **/
    private String outUserId;

    /**
     * 手机号(脱敏)
     **/
    private String mobile;

    /**
     * 开放渠道
     **/
    private Integer openChannel;

    /**
     * 使用的福利
     **/
    private List<AllowanceInfo> promotionInfo;

    /**
     * 渠道新用户标识
     **/
    private String outNewUserFlag;

    @Override
    public String getApiMethodName() {
        return OilQueryMethod.QUERY_CAL_PRICE;
    }

    /**
     * Five fields are required, openChannel among them. Unlike QueryStorePriceRequest, openChannel
     * has no initial value of 1 here, so it stays null until set. mobile, promotionInfo and
     * outNewUserFlag are optional and not checked.
     */
    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(storeId, "storeId");
        ParamCheckUtils.checkNotEmpty(itemId, "itemId");
        // No range check is applied to totalPrice beyond the not-empty call. A total of 30.00 yuan
        // is passed as 3000, since the field is in fen.
        ParamCheckUtils.checkNotEmpty(totalPrice, "totalPrice");
        ParamCheckUtils.checkNotEmpty(outUserId, "outUserId");
        ParamCheckUtils.checkNotEmpty(openChannel, "openChannel");
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Amounts are whole fen in an Integer, so the largest total it can hold is Integer.MAX_VALUE
     * fen, about 21.47 million yuan.
     */
    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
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

    public Integer getOpenChannel() {
        return openChannel;
    }

    public void setOpenChannel(Integer openChannel) {
        this.openChannel = openChannel;
    }

    /**
     * Returns the stored list reference. An unset or empty promotionInfo makes no difference to
     * check(), which never examines the list.
     */
    public List<AllowanceInfo> getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(List<AllowanceInfo> promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public String getOutNewUserFlag() {
        return outNewUserFlag;
    }

    public void setOutNewUserFlag(String outNewUserFlag) {
        this.outNewUserFlag = outNewUserFlag;
    }
}
