/*
 * Request for the allowances a user may use on an order at a store.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.PromotionMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.domain.AllowancePromotionInfo;

import java.util.List;

/**
 * Bundles a user, a store and an optional item for the allowance lookup named by PromotionMethod.
 * Its declared type argument is List<AllowancePromotionInfo>, the same as
 * QueryStorePromotionListRequest.
 */
public class QueryOrderPromotionListRequest extends BaseOpenRequest<List<AllowancePromotionInfo>> {

    /**
     * 用户加密ID
     **/
    private String outUserId;

    /**
     * 手机号(脱敏)
     **/
    private String mobile;

    /**
     * 门店加密ID
     **/
    private String storeId;

    /**
     * 油品ID
     **/
    private String itemId;

    @Override
    public String getApiMethodName() {
        return PromotionMethod.QUERY_ORDER_PROMOTION_LIST;
    }

    /**
     * outUserId and storeId are checked. itemId and mobile are optional, so a lookup without an
     * item may still have itemId null after check().
     */
    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(outUserId, "outUserId");
        ParamCheckUtils.checkNotEmpty(storeId, "storeId");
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

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * itemId is a String here, while MiniProgramQueryNewOrderRequest holds its item id as a Long.
     */
    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
