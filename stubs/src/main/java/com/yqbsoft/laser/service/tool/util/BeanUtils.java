/*
 * Stand-in for the laser framework's BeanUtils, handing on to Spring's BeanUtils.
 */
package com.yqbsoft.laser.service.tool.util;

public final class BeanUtils {

    private BeanUtils() {
    }

    public static void copyAllPropertys(Object dest, Object orig) {
        org.springframework.beans.BeanUtils.copyProperties(orig, dest);
    }
}
