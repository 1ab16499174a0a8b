/*
 * Stand-in for the laser platform's shared cache: a map in this process.
 */
package com.yqbsoft.laser.service.suppercore.cache.dis;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SupDisUtil {

    private static final Map<String, String> CACHE = new ConcurrentHashMap<>();

    private SupDisUtil() {
    }

    public static String get(String key) {
        return CACHE.get(key);
    }

    public static void set(String key, String value) {
        CACHE.put(key, value);
    }
}
