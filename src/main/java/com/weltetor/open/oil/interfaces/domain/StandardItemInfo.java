/*
 * Describes one fuel item at a store as a mutable bean: its id and name, three Integer prices for
 * the city, national-standard and VIP rates, and the gun numbers that dispense it.
 */
package com.weltetor.open.oil.interfaces.domain;

import java.util.List;

public class StandardItemInfo {

    // 商品ID
    private String itemId;

    // 商品名称 93 97 0
    private String itemName;

    // 城市价
    private Integer cityPrice;

    // 国标价
    private Integer storePrice;

    // VIP价
    private Integer vipPrice;

    /**
     * The setter stores the caller's list reference as is, so later changes the caller makes to
     * that list show through this object.
     */
    private List<String> gunNoList;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Prices are boxed Integers, so any of the three may be null when the source leaves it out.
     */
    public Integer getCityPrice() {
        return cityPrice;
    }

    public void setCityPrice(Integer cityPrice) {
        this.cityPrice = cityPrice;
    }

    public Integer getStorePrice() {
        return storePrice;
    }

    public void setStorePrice(Integer storePrice) {
        this.storePrice = storePrice;
    }

    public Integer getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(Integer vipPrice) {
        this.vipPrice = vipPrice;
    }

    public List<String> getGunNoList() {
        return gunNoList;
    }

    public void setGunNoList(List<String> gunNoList) {
        this.gunNoList = gunNoList;
    }
}
