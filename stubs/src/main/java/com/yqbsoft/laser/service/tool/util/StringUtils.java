/*
 * Stand-in for the laser framework's StringUtils (the maker's framework is not to be had here).
 */
package com.yqbsoft.laser.service.tool.util;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(Object value) {
        return value == null || value.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(Object value) {
        return !isBlank(value);
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
