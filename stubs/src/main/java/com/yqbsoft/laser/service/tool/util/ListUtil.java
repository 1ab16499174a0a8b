/*
 * Stand-in for the laser framework's ListUtil (the maker's framework is not to be had here).
 */
package com.yqbsoft.laser.service.tool.util;

import java.util.Collection;

public final class ListUtil {

    private ListUtil() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
