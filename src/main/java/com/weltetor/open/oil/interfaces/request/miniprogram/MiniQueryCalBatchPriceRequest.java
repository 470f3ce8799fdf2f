/*
 * Request to price several items at a store through the mini-program API.
 */
package com.weltetor.open.oil.interfaces.request.miniprogram;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.domain.AllowanceInfo;
import com.weltetor.open.oil.interfaces.domain.CalBatchPriceItemInfo;
import com.weltetor.open.oil.interfaces.request.BaseOpenRequest;
import com.weltetor.open.oil.interfaces.response.miniprogram.MiniQueryCalBatchPriceResponse;

import java.util.List;

/**
 * Batch counterpart of MiniQueryCalPriceRequest: instead of one itemId and a totalPrice it carries
 * a list of CalBatchPriceItemInfo, and it adds a deviceId. The reply is read as
 * MiniQueryCalBatchPriceResponse.
 */
public class MiniQueryCalBatchPriceRequest extends BaseOpenRequest<MiniQueryCalBatchPriceResponse> {

    /**
     * 门店加密ID
     **/
    private String storeId;

    /**
     * 用户加密ID
     **/
    private String outUserId;

    /**
     * 手机号(脱敏)
     **/
    private String mobile;

    /**
     * 设备ID
     **/
    private String deviceId;

    /**
     * 开放渠道
     **/
    private Integer openChannel;

    /**
     * 待计价油品
     **/
    private List<CalBatchPriceItemInfo> itemList;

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
        return OilQueryMethod.MINI_QUERY_CAL_BATCH_PRICE;
    }

    @Override
    public void check() throws ApiRuleException {
        // Four fields are required: storeId, a non-empty itemList, outUserId and openChannel.
        // check() does not look at mobile, deviceId, promotionInfo or outNewUserFlag.
        ParamCheckUtils.checkNotEmpty(storeId, "storeId");
        // Only the list is tested here; this class does not validate the contents of each
        // CalBatchPriceItemInfo.
        ParamCheckUtils.checkCollectNotEmpty(itemList, "itemList");
        ParamCheckUtils.checkNotEmpty(outUserId, "outUserId");
        // openChannel has no default here, unlike MiniQueryApiStorePriceRequest where it starts at
        // 1, so a caller that never sets it reaches this check with null.
        ParamCheckUtils.checkNotEmpty(openChannel, "openChannel");
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getOpenChannel() {
        return openChannel;
    }

    public void setOpenChannel(Integer openChannel) {
        this.openChannel = openChannel;
    }

    public List<CalBatchPriceItemInfo> getItemList() {
        return itemList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list are
     * seen through getItemList.
     */
    public void setItemList(List<CalBatchPriceItemInfo> itemList) {
        this.itemList = itemList;
    }

    public List<AllowanceInfo> getPromotionInfo() {
        return promotionInfo;
    }

    /**
     * Optional; check() ignores it, so both null and an empty list are left as they are.
     */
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
