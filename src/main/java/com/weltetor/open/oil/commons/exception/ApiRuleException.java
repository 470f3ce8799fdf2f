/*
 * Thrown when a rule on the data fails: a missing or too long argument, or a wrong signature.
 */
package com.weltetor.open.oil.commons.exception;

public class ApiRuleException extends ApiException {

    private static final long serialVersionUID = 1L;

    public ApiRuleException(Integer errCode, String errMsg) {
        super(errCode, errMsg);
    }
}
