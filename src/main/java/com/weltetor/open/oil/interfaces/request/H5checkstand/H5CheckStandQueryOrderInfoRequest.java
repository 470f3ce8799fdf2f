/*
 * Request for one order through the H5 check stand.
 */
package com.weltetor.open.oil.interfaces.request.H5checkstand;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.request.BaseOpenRequest;
import com.weltetor.open.oil.interfaces.response.H5CheckStand.H5CheckStandQueryOrderInfoResponse;

/**
 * Finds an order by the platform order id alone; outOrderId and outUserId are optional extras.
 */
public class H5CheckStandQueryOrderInfoRequest extends BaseOpenRequest<H5CheckStandQueryOrderInfoResponse> {

    /**
     * 平台订单号
     **/
    private String xjOrderId;

    /**
     * 用户订单号
     **/
    private String outOrderId;

    /**
     * 用户加密ID
     **/
    private String outUserId;

    @Override
    public String getApiMethodName() {
        return OilQueryMethod.H5CHECKSTAND_QUERY_ORDER_INFO;
    }

    @Override
    public void check() throws ApiRuleException {
        // xjOrderId is the only field checked, so the lookup is valid with only that id set.
        ParamCheckUtils.checkNotEmpty(xjOrderId, "xjOrderId");
    }

    public String getXjOrderId() {
        return xjOrderId;
    }

    public void setXjOrderId(String xjOrderId) {
        this.xjOrderId = xjOrderId;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    public String getOutUserId() {
        return outUserId;
    }

    public void setOutUserId(String outUserId) {
        this.outUserId = outUserId;
    }
}
