/*
 * Contract for running an OpenRequest and returning its deserialized response data.
 */
package com.weltetor.open.oil.core.executor;

import com.weltetor.open.oil.commons.OpenRequest;
import com.weltetor.open.oil.commons.exception.ApiException;

public interface OpenExecutor {

    <T> Object execute(OpenRequest<T> request) throws ApiException;

}
