/*
 * Models a batch price calculation for several items at one store for one user, optionally with
 * allowances and a partner's new-user flag. check() requires the store id, a non-empty item list,
 * the user id and the channel; mobile, deviceId, promotionInfo and outNewUserFlag are not checked.
 * Unlike the store list and store price requests, openChannel has no default here, so a caller
 * that omits it leaves it null when check() runs. The response is typed as
 * QueryCalBatchPriceResponse.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.domain.AllowanceInfo;
import com.weltetor.open.oil.interfaces.domain.CalBatchPriceItemInfo;
import com.weltetor.open.oil.interfaces.response.QueryCalBatchPriceResponse;

import java.util.List;

public class QueryCalBatchPriceRequest extends BaseOpenRequest<QueryCalBatchPriceResponse> {

    /**
     * 门店Id
     **/
    private String storeId;
    /**
     * 用户在合作方平台的唯一标识
     **/
    private String outUserId;
    /**
     * 用户手机号
     **/
    private String mobile;
    /**
     * 用户设备Id
     **/
    private String deviceId;
    /**
     * 开放平台交易渠道号
     **/
    private Integer openChannel;

    /**
     * 计算批量额度的商品列表，详见CalBatchPriceItemInfo数据结构
     **/
    private List<CalBatchPriceItemInfo> itemList;

    /**
     * 福利信息
     **/
    private List<AllowanceInfo> promotionInfo;

    /**
     * Y：合作方表明该用户是新用户，或者认为是新用户
     * N：非新用户
     * 其他：无意义字段，可能为空或者其他字符
     **/
    private String outNewUserFlag;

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

    public void setItemList(List<CalBatchPriceItemInfo> itemList) {
        this.itemList = itemList;
    }

    /**
     * Each entry is an AllowanceInfo whose type code picks a coupon code or a short link; the list
     * may be null or empty because check() skips it.
     */
    public List<AllowanceInfo> getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(List<AllowanceInfo> promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    /**
     * Only Y and N carry meaning; this class stores any other string, or null, unchanged.
     */
    public String getOutNewUserFlag() {
        return outNewUserFlag;
    }

    public void setOutNewUserFlag(String outNewUserFlag) {
        this.outNewUserFlag = outNewUserFlag;
    }

    @Override
    public String getApiMethodName() {
        return OilQueryMethod.QUERY_CAL_BATCH_PRICE;
    }

    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(storeId, "storeId");
        // itemList goes through the collection check, so this call examines the list itself and
        // not its entries.
        ParamCheckUtils.checkCollectNotEmpty(itemList, "itemList");
        ParamCheckUtils.checkNotEmpty(outUserId, "outUserId");
        ParamCheckUtils.checkNotEmpty(openChannel, "openChannel");
    }
}
