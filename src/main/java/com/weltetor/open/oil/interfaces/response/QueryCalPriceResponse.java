/*
 * Pricing result for one store and one priced item. It holds the station total, the promotion
 * amount, the amount after promotion, the amount after rounding off, the service fee, the litres
 * and the promotion item name, plus a PriceDetailVO breakdown. Every amount is a nullable Integer.
 * The class does no arithmetic, so whoever fills it keeps the amounts consistent. It extends
 * OpenResponse and is also the item type of every batch pricing response in this package set.
 */
package com.weltetor.open.oil.interfaces.response;

import com.weltetor.open.oil.commons.OpenResponse;
import com.weltetor.open.oil.interfaces.domain.PriceDetailVO;

/**
 * @ClassName QueryCalPriceResponse
 * @Description 计价返回
 **/
public class QueryCalPriceResponse extends OpenResponse {

    //门店加密ID
    private String storeId;

    //抹零后的金额
    private Integer discountPrice;

    //优惠之后的金额
    private Integer realPrice;

    //油站的总金额
    private Integer totalPrice;

    //服务费
    private Integer serviceFee;

    //优惠金额
    private Integer promotionAmount;

    //兑换升数
    private Integer litre;

    //活动名称
    private String itemName;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * discountPrice is the amount left after rounding off small change, which is separate from
     * realPrice, the amount after promotions.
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
     * totalPrice is the station's total amount before any promotion is taken off.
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
     * litre is an Integer, so a fractional number of litres cannot be held in this field.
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

    // 计价明细

    private PriceDetailVO priceDetailVo;

    /**
     * priceDetailVo is declared after the other accessors but follows the same plain getter and
     * setter pattern.
     */
    public PriceDetailVO getPriceDetailVo() {
        return priceDetailVo;
    }

    public void setPriceDetailVo(PriceDetailVO priceDetailVo) {
        this.priceDetailVo = priceDetailVo;
    }
}
