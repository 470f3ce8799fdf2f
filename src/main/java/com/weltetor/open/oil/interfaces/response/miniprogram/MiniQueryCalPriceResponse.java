/*
 * Pricing result for one item in the mini-program. It holds the pre-promotion total, the promotion
 * amount, the amount after promotion, the amount after rounding off, the service fee, the litres,
 * the promotion name and a PriceDetailVO breakdown. Every amount is a nullable Integer, and the
 * class derives none of them. It mirrors H5CheckStandQueryCalPriceResponse field for field.
 */
package com.weltetor.open.oil.interfaces.response.miniprogram;

import com.weltetor.open.oil.commons.OpenResponse;
import com.weltetor.open.oil.interfaces.domain.PriceDetailVO;

public class MiniQueryCalPriceResponse extends OpenResponse {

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
     * discountPrice is the amount after rounding off, separate from realPrice, the amount after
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
     * totalPrice is the amount before any promotion.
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

    public PriceDetailVO getPriceDetailVo() {
        return priceDetailVo;
    }

    public void setPriceDetailVo(PriceDetailVO priceDetailVo) {
        this.priceDetailVo = priceDetailVo;
    }
}
