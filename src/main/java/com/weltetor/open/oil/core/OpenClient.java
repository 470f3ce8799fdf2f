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
public interface OpenClient extends H5Client, ApiH5Client, ApiClient, PromotionClient, ApiMiniProgramClient, ApiH5CheckStandClient {
}
