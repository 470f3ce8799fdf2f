/*
 * Groups the per-item price entries of one store with the scheme that decides how user-eligible
 * prices are collapsed, as a mutable bean.
 */
package com.weltetor.open.oil.interfaces.domain;

import java.util.List;

public class StorePriceInfo {

    // 门店Id
    private String storeId;

    /**
     * 用户可享受的价格收敛形式
     * 1：（默认值）只收敛最低最终价：城市价/国标价/VIP价返值只返回用户可享子的商品价格中的最低价
     * 2：所有价均收敛：用户可享受的商品只返回最低价；其他商品返货该商品下的城市价或国标价
     **/
    private Integer allowanceClientScheme;

    // 门店下的商品列表信息
    private List<StandardItemInfo> itemInfoList;


    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public List<StandardItemInfo> getItemInfoList() {
        return itemInfoList;
    }

    public void setItemInfoList(List<StandardItemInfo> itemInfoList) {
        this.itemInfoList = itemInfoList;
    }

    /**
     * The default of 1 described on the field is not assigned in this class, so an unset value
     * stays null.
     */
    public Integer getAllowanceClientScheme() {
        return allowanceClientScheme;
    }

    public void setAllowanceClientScheme(Integer allowanceClientScheme) {
        this.allowanceClientScheme = allowanceClientScheme;
    }
}
