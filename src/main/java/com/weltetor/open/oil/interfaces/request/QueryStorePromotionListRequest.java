/*
 * Request for the allowances of a store.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.PromotionMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.domain.AllowancePromotionInfo;

import java.util.List;

/**
 * Names a store and, optionally, a user for the store allowance lookup named by PromotionMethod.
 * Its declared type argument is List<AllowancePromotionInfo>.
 */
public class QueryStorePromotionListRequest extends BaseOpenRequest<List<AllowancePromotionInfo>> {

    /**
     * 门店加密ID
     **/
    private String storeId;

    /**
     * 用户加密ID
     **/
    private String outUserId;

    @Override
    public String getApiMethodName() {
        return PromotionMethod.QUERY_STORE_PROMOTION_LIST;
    }

    /**
     * Only storeId is checked, so outUserId may stay null, unlike in
     * QueryOrderPromotionListRequest, which checks the user.
     */
    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(storeId, "storeId");
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Returns null when no user was set, since check() allows that.
     */
    public String getOutUserId() {
        return outUserId;
    }

    public void setOutUserId(String outUserId) {
        this.outUserId = outUserId;
    }
}
