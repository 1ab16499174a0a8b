/*
 * Stand-in for the laser framework's ImageUtils: reads the bytes at a URL.
 */
package com.yqbsoft.laser.service.tool.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class ImageUtils {

    private ImageUtils() {
    }

    public static byte[] getImageFromNetByUrl(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}
