/*
 * Pricing result for one item at the H5 checkout. It holds the pre-promotion total, the promotion
 * amount, the amount after promotion, the amount after rounding off, the service fee, the litres,
 * the promotion name and a PriceDetailVO breakdown. Every amount is a nullable Integer, and
 * nothing here computes one amount from another. It mirrors QueryCalPriceResponse field for field
 * but is a separate class.
 */
package com.weltetor.open.oil.interfaces.response.H5CheckStand;

import com.weltetor.open.oil.commons.OpenResponse;
import com.weltetor.open.oil.interfaces.domain.PriceDetailVO;

// H5收银台 计价返回
public class H5CheckStandQueryCalPriceResponse extends OpenResponse {

    //门店加密ID
    private String storeId;

    //抹零后的金额
    private Integer discountPrice;

    //优惠后的金额
    private Integer realPrice;

    //未优惠前的金额
    private Integer totalPrice;

    //服务费
    private Integer serviceFee;

    //优惠金额
    private Integer promotionAmount;

    //加油升数
    private Integer litre;

    //活动名字
    private String itemName;

    //计价明细
    private PriceDetailVO priceDetailVo;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * discountPrice is the amount after rounding off, distinct from realPrice, the amount after
     * promotion.
     */
    public Integer getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Integer discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Integer getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(Integer realPrice) {
        this.realPrice = realPrice;
    }

    /**
     * totalPrice is the amount before any promotion is applied.
     */
    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Integer getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Integer serviceFee) {
        this.serviceFee = serviceFee;
    }

    public Integer getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(Integer promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    /**
     * litre is an Integer, so fractional litres cannot be held here.
     */
    public Integer getLitre() {
        return litre;
    }

    public void setLitre(Integer litre) {
        this.litre = litre;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * priceDetailVo carries the itemised breakdown behind the summary amounts above.
     */
    public PriceDetailVO getPriceDetailVo() {
        return priceDetailVo;
    }

    public void setPriceDetailVo(PriceDetailVO priceDetailVo) {
        this.priceDetailVo = priceDetailVo;
    }
}
