/*
 * Models a request to claim a promotion for a user against a trade. check() requires outUserId,
 * activityId and tradeNo; mobile is carried but never checked. The generic argument is
 * List<GenPromotionInfo>, so the base class resolves the response type to that list type.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.PromotionMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.domain.GenPromotionInfo;

import java.util.List;

/**
 * 领取优惠
 */
public class QueryGetPromotionRequest extends BaseOpenRequest<List<GenPromotionInfo>> {
    /**
     * 用户手机号
     **/
    private String mobile;

    /**
     * 用户ID
     **/
    private String outUserId;

    /**
     * 活动id
     **/
    private String activityId;

    /**
     * 交易订单号
     **/
    private String tradeNo;

    @Override
    public String getApiMethodName() {
        // The base class caches the response type under this path, so a request with a different
        // response type must not reuse it.
        return PromotionMethod.GET_PROMOTION;
    }

    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(outUserId, "outUserId");
        ParamCheckUtils.checkNotEmpty(activityId, "activityId");
        ParamCheckUtils.checkNotEmpty(tradeNo, "tradeNo");
    }

    /**
     * Optional here, because check() never reads it.
     */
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

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
