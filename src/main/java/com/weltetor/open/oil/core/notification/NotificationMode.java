/*
 * Names the two ways notifications are delivered; each carries an int code that byValue maps back
 * to the constant.
 */
package com.weltetor.open.oil.core.notification;

public enum NotificationMode {
    HTTP(0, "http push"),
    MESSAGE(1, "tcp push");

    private final int value;
    private final String name;

    NotificationMode(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValueAsInt() {
        return value;
    }

    /**
     * A null or unmatched code, for example 2, throws a RuntimeException.
     */
    public static NotificationMode byValue(Integer type) {
        for (NotificationMode t : NotificationMode.values()) {
            if (Integer.valueOf(t.value).equals(type)) {
                return t;
            }
        }
        throw new RuntimeException();
    }
}
