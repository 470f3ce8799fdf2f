/*
 * Request for the prices of the given stores.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.response.QueryStorePriceResponse;

import java.util.List;

/**
 * Takes a list of store ids for one user under the store-price method. QueryStorePriceResponse is
 * its declared type argument, whereas the H5 check-stand variant with the same fields declares
 * List<StorePriceInfo>.
 */
public class QueryStorePriceRequest extends BaseOpenRequest<QueryStorePriceResponse> {

    /**
     * 门店加密ID列表
     **/
    private List<String> storeIds;

    /**
     * 手机号(脱敏)
     **/
    private String mobile;

    /**
     * 用户加密ID
     **/
    private String outUserId;

    /**
     * 开放渠道
     **/
    private Integer openChannel = 1;

    @Override
    public String getApiMethodName() {
        return OilQueryMethod.QUERY_STORE_PRICE;
    }

    /**
     * storeIds goes through the collection check instead of the not-empty call used for single
     * values. openChannel is left out because it starts at 1.
     */
    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkCollectNotEmpty(storeIds, "storeIds");
        ParamCheckUtils.checkNotEmpty(outUserId, "outUserId");
    }

    public List<String> getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(List<String> storeIds) {
        this.storeIds = storeIds;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOutUserId() {
        return outUserId;
    }

    public void setOutUserId(String outUserId) {
        this.outUserId = outUserId;
    }

    public Integer getOpenChannel() {
        return openChannel;
    }

    /**
     * Can replace the initial 1 with any Integer, including null, and check() does not look at
     * openChannel afterwards.
     */
    public void setOpenChannel(Integer openChannel) {
        this.openChannel = openChannel;
    }
}
