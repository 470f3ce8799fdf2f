/*
 * String helpers.
 */
package com.weltetor.open.oil.commons.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        // Only null and "" count as empty; a string of spaces such as " " does not.
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
