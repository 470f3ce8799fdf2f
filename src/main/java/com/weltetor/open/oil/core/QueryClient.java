/*
 * Groups the SDK's API families behind one accessor each. In the factory's proxy every accessor
 * returns the same OpenClient, so the choice only narrows which methods are visible.
 */
package com.weltetor.open.oil.core;

import com.weltetor.open.oil.interfaces.ApiClient;
import com.weltetor.open.oil.interfaces.ApiH5CheckStandClient;
import com.weltetor.open.oil.interfaces.ApiH5Client;
import com.weltetor.open.oil.interfaces.ApiMiniProgramClient;
import com.weltetor.open.oil.interfaces.H5Client;
import com.weltetor.open.oil.interfaces.PromotionClient;

/**
 * open client enter
 */
public interface QueryClient {

    H5Client h5();

    ApiH5Client apiH5();

    ApiClient api();

    PromotionClient promotion();

    ApiMiniProgramClient apiMini();

    ApiH5CheckStandClient apiH5CheckStand();

}
