/*
 * Stand-in for Fresco's NativeBlurFilter, whose native library cannot load here: a blurs a mutable
 * bitmap in place with `iterations` box blurs of the given radius, each a horizontal then a
 * vertical pass over every ARGB channel (edges repeat the border pixel).
 */
package com.facebook.imagepipeline.nativecode;

import android.graphics.Bitmap;

public final class NativeBlurFilter {
    private NativeBlurFilter() {
    }

    public static void a(int iterations, int radius, Bitmap bitmap) {
        if (iterations <= 0 || radius <= 0) {
            throw new IllegalArgumentException();
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] line = new int[Math.max(width, height)];
        for (int i = 0; i < iterations; i++) {
            for (int y = 0; y < height; y++) {
                blurLine(pixels, line, y * width, 1, width, radius);
            }
            for (int x = 0; x < width; x++) {
                blurLine(pixels, line, x, width, height, radius);
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    // Replaces each of the count pixels from start (step apart) by the mean of the 2 * radius + 1
    // around it.
    private static void blurLine(int[] pixels, int[] line, int start, int step, int count, int radius) {
        for (int i = 0; i < count; i++) {
            line[i] = pixels[start + i * step];
        }
        int window = 2 * radius + 1;
        for (int i = 0; i < count; i++) {
            int a = 0, r = 0, g = 0, b = 0;
            for (int k = i - radius; k <= i + radius; k++) {
                int p = line[Math.min(count - 1, Math.max(0, k))];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            pixels[start + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window);
        }
    }
}
