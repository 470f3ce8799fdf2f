/*
 * Date helpers.
 */
package com.weltetor.open.oil.commons.utils;

import com.weltetor.open.oil.commons.constant.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /** the current time as Constants.TIMESTAMP_PATTERN */
    public static String getPatternDate() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; the
        // default time zone applies.
        return new SimpleDateFormat(Constants.TIMESTAMP_PATTERN).format(new Date());
    }
}
