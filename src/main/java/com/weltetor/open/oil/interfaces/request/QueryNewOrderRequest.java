/*
 * Models an order creation request: the user and their position, the store, item and gun, the
 * amounts in cents, plus the channel, extra data, a new-user flag and allowances. check() requires
 * only the store id, user id, item id, original amount and payment amount; every other field may
 * be left unset. The base class resolves QueryNewOrderResponse as the response type from the
 * generic argument.
 */
package com.weltetor.open.oil.interfaces.request;

import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.ParamCheckUtils;
import com.weltetor.open.oil.interfaces.domain.AllowanceInfo;
import com.weltetor.open.oil.interfaces.response.QueryNewOrderResponse;

import java.util.List;

public class QueryNewOrderRequest extends BaseOpenRequest<QueryNewOrderResponse> {

    /**
     * 用户ID
     **/
    private String outUserId;


    /**
     * 手机号
     **/
    private String mobile;


    /**
     * 模糊手机号
     **/
    private String vagueMobile;


    /**
     * 合作方订单号
     **/
    private String outOrderId;


    /**
     * 用户所属纬度
     **/
    private Float lat;


    /**
     * 用户所属经度
     **/
    private Float lon;

    /**
     * 门店Id
     **/
    private String storeId;


    /**
     * 商品id
     **/
    private Long itemId;


    /**
     * 枪号
     **/
    private String gunNo;


    /**
     * 商品原价（单位：分，必填）
     **/
    private Integer originalAmount;


    /**
     * 商品结算价（单位：分）
     **/
    private Integer paymentAmount;


    /**
     * 服务费（单位：分）
     **/
    private Integer serviceFee;


    /**
     * 单位升
     **/
    private Integer litre;


    /**
     * 用户入参的原始会员价
     **/
    private Integer vipPrice;


    /**
     * 用户入参的原始商户价
     **/
    private Integer storePrice;


    /**
     * 开放接入方根据业务需要定义的接入渠道，合作方指定具体的编码
     **/
    private Integer openChannel = 1;


    /**
     * 开放接入方根据业务需要额外参数
     **/
    private String openExtra;


    /**
     * Y：合作方表明该用户是新用户
     * N：非新用户
     * 其他：无意义字段，可能为空或者其他字符
     **/
    private String outNewUserFlag;


    /**
     * 福利信息
     **/
    private List<AllowanceInfo> promotionInfo;

    @Override
    public String getApiMethodName() {
        return OilQueryMethod.QUERY_NEW_ORDER;
    }

    @Override
    public void check() throws ApiRuleException {
        ParamCheckUtils.checkNotEmpty(storeId, "storeId");
        ParamCheckUtils.checkNotEmpty(outUserId, "outUserId");
        // itemId is a Long, so an unset itemId is null and fails here; 0 is an item of its own.
        ParamCheckUtils.checkNotEmpty(itemId, "itemId");
        // Both amounts are boxed Integers in cents, for example 30000 for 300.00 of fuel; this
        // method does not compare originalAmount with paymentAmount.
        ParamCheckUtils.checkNotEmpty(originalAmount, "originalAmount");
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

    /**
     * vagueMobile is a field separate from mobile, and check() reads neither of them.
     */
    public String getVagueMobile() {
        return vagueMobile;
    }

    public void setVagueMobile(String vagueMobile) {
        this.vagueMobile = vagueMobile;
    }

    public String getOutOrderId() {
        return outOrderId;
    }

    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }

    /**
     * lat and lon are Float here while QueryEnergyUrlRequest uses Double, so values copied between
     * the two keep only about seven significant digits; 119.235342 has nine.
     */
    public Float getLat() {
        return lat;
    }

    public void setLat(Float lat) {
        this.lat = lat;
    }

    public Float getLon() {
        return lon;
    }

    public void setLon(Float lon) {
        this.lon = lon;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public Long getItemId() {
        return itemId;
    }

    /**
     * StandardItemInfo holds itemId as a String, so a value taken from it must be parsed to a long
     * before it is passed to this setter.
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

    /**
     * serviceFee is in cents and optional, because check() leaves it out.
     */
    public Integer getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Integer serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * Litres are an Integer, so this field cannot hold a fractional volume.
     */
    public Integer getLitre() {
        return litre;
    }

    public void setLitre(Integer litre) {
        this.litre = litre;
    }

    /**
     * vipPrice and storePrice keep the raw prices the user sent in, and check() leaves both
     * unvalidated.
     */
    public Integer getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(Integer vipPrice) {
        this.vipPrice = vipPrice;
    }

    public Integer getStorePrice() {
        return storePrice;
    }

    public void setStorePrice(Integer storePrice) {
        this.storePrice = storePrice;
    }

    /**
     * Starts at 1 unless overridden, and check() never reads it.
     */
    public Integer getOpenChannel() {
        return openChannel;
    }

    public void setOpenChannel(Integer openChannel) {
        this.openChannel = openChannel;
    }

    /**
     * A free-form string that this class stores as given, with no structure imposed.
     */
    public String getOpenExtra() {
        return openExtra;
    }

    public void setOpenExtra(String openExtra) {
        this.openExtra = openExtra;
    }

    /**
     * Only Y and N carry meaning; this class stores any other string unchanged.
     */
    public String getOutNewUserFlag() {
        return outNewUserFlag;
    }

    public void setOutNewUserFlag(String outNewUserFlag) {
        this.outNewUserFlag = outNewUserFlag;
    }

    /**
     * Allowance entries are optional, because check() does not read this list.
     */
    public List<AllowanceInfo> getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(List<AllowanceInfo> promotionInfo) {
        this.promotionInfo = promotionInfo;
    }
}
