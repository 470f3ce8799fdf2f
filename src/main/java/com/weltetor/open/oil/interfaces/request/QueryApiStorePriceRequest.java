/*
 * Models a price query for a batch of stores on behalf of one user. The response is typed as
 * List<StorePriceInfo>, which the base class reads from the generic argument as a parameterized
 * List type. check() needs a non-empty store id list and a user id; mobile is optional, and
 * openChannel starts at 1.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.domain.StorePriceInfo;

import java.util.List;

public class QueryApiStorePriceRequest extends BaseOpenRequest<List<StorePriceInfo>> {

    /**
     * 门店Id列表
     **/
    private List<String> storeIds;

    /**
     * 用户手机号
     **/
    private String mobile;

    /**
     * 用户ID
     **/
    private String outUserId;

    /**
     * 开放平台交易渠道号
     **/
    private Integer openChannel = 1;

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

    /**
     * Starts at 1 and is never checked.
     */
    public Integer getOpenChannel() {
        return openChannel;
    }

    public void setOpenChannel(Integer openChannel) {
        this.openChannel = openChannel;
    }

    @Override
    public String getApiMethodName() {
        return OilQueryMethod.QUERY_API_STORE_PRICE;
    }

    @Override
    public void check() throws ApiRuleException {
        // storeIds goes through the collection variant of the check, unlike the scalar fields.
        ParamCheckUtils.checkCollectNotEmpty(storeIds, "storeIds");
        ParamCheckUtils.checkNotEmpty(outUserId, "outUserID");
    }
}
