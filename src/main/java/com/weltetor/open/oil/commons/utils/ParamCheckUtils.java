/*
 * Static argument validators that return normally on success. On failure each one throws
 * ApiRuleException carrying StatusCode.ILLEGAL_PARAM's code, and a message made of that status
 * message plus a detail naming the field. Only checkNotEmpty and checkCollectNotEmpty reject null;
 * every other check lets a null value pass.
 */
package com.weltetor.open.oil.commons.utils;

import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.exception.StatusCode;

import java.util.Collection;
import java.util.List;

public class ParamCheckUtils {

    /**
     * A String that is empty after trim, such as "  ", fails the same way null does. Any other
     * non-null object passes, including an empty collection.
     */
    public static void checkNotEmpty(Object value, String name) throws ApiRuleException {
        if (value == null) {
            throw new ApiRuleException(StatusCode.ILLEGAL_PARAM.getCode(),
                    StatusCode.ILLEGAL_PARAM.getMsg() + ", missing required arguments:" + name);
        }

        if (value instanceof String && ((String) value).trim().length() == 0) {
            throw new ApiRuleException(StatusCode.ILLEGAL_PARAM.getCode(),
                    StatusCode.ILLEGAL_PARAM.getMsg() + ", missing required arguments:" + name);
        }
    }

    /**
     * The bound is inclusive: a length equal to maxLength passes, and only a longer one throws.
     */
    public static void checkMaxLength(String value, int maxLength, String name) throws ApiRuleException {
        if (value != null && value.length() > maxLength) {
            throw new ApiRuleException(StatusCode.ILLEGAL_PARAM.getCode(),
                    StatusCode.ILLEGAL_PARAM.getMsg() + ", " + name + " can not be larger than " + maxLength);
        }
    }

    /**
     * Requires an exact length, with maxLength acting as the required length. Both shorter and
     * longer strings throw, and null passes.
     */
    public static void checkLength(String value, int maxLength, String name) throws ApiRuleException {
        if (value != null && value.length() != maxLength) {
            throw new ApiRuleException(StatusCode.ILLEGAL_PARAM.getCode(),
                    StatusCode.ILLEGAL_PARAM.getMsg() + ", the string length of " + name + " should be " + maxLength);
        }
    }

    /**
     * Counts comma-separated items: "a,b,c" gives 3. String.split drops trailing empty items, so
     * "a,b," counts 2, and "" still counts 1. A count equal to maxSize passes.
     */
    public static void checkMaxListSize(String value, int maxSize, String name) throws ApiRuleException {
        if (value != null) {
            String[] list = value.split(",");
            if (list != null && list.length > maxSize) {
                throw new ApiRuleException(StatusCode.ILLEGAL_PARAM.getCode(),
                        StatusCode.ILLEGAL_PARAM.getMsg() + ", the array size of " + name + " must be less than " + maxSize);
            }
        }

    }

    /**
     * Throws only when size exceeds maxSize; a size equal to maxSize passes.
     */
    public static void checkMaxListSize(List<String> list, int maxSize, String name) throws ApiRuleException {
        if (list != null && list.size() > maxSize) {
            throw new ApiRuleException(StatusCode.ILLEGAL_PARAM.getCode(),
                    StatusCode.ILLEGAL_PARAM.getMsg() + ", the array size of " + name + " must be less than " + maxSize);
        }
    }

    /**
     * Inclusive upper bound: a value equal to maxValue passes.
     */
    public static void checkMaxValue(Long value, long maxValue, String name) throws ApiRuleException {
        if (value != null && value > maxValue) {
            throw new ApiRuleException(StatusCode.ILLEGAL_PARAM.getCode(),
                    StatusCode.ILLEGAL_PARAM.getMsg() + ", he value of " + name + " can not be larger than " + maxValue);
        }
    }

    /**
     * Inclusive lower bound: a value equal to minValue passes.
     */
    public static void checkMinValue(Long value, long minValue, String name) throws ApiRuleException {
        if (value != null && value < minValue) {
            throw new ApiRuleException(StatusCode.ILLEGAL_PARAM.getCode(),
                    StatusCode.ILLEGAL_PARAM.getMsg() + ", the value of " + name + " can not be less than " + minValue);
        }
    }

    /**
     * Here null is rejected as well as an empty collection, unlike the other size checks.
     */
    public static void checkCollectNotEmpty(Collection collection, String name) throws ApiRuleException {
        if (collection == null || collection.size() <= 0) {
            throw new ApiRuleException(StatusCode.ILLEGAL_PARAM.getCode(),
                    StatusCode.ILLEGAL_PARAM.getMsg() + ", the value of " + name + " can not be empty.");
        }
    }
}
