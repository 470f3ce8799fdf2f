/*
 * The address of the energy H5 page.
 */
package com.weltetor.open.oil.interfaces.response;

import com.weltetor.open.oil.commons.OpenResponse;

public class QueryEnergyUrlResponse extends OpenResponse {

    // 加油页面地址
    private String energyUrl;

    public String getEnergyUrl() {
        return energyUrl;
    }

    public void setEnergyUrl(String energyUrl) {
        this.energyUrl = energyUrl;
    }
}
