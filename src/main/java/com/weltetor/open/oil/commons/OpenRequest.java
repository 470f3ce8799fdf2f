/*
 * Contract for an API request: its method name, response type and a rule check.
 */
package com.weltetor.open.oil.commons;

import com.weltetor.open.oil.commons.exception.ApiRuleException;

import java.lang.reflect.Type;

/**
 * T is not used by any of these three methods.
 */
public interface OpenRequest<T> {

    String getApiMethodName();

    Type getResponseClass();

    void check() throws ApiRuleException;
}
