/*
 * Stand-in for Fresco's BasePostprocessor (obfuscated a_2): b is the key the processed image is
 * cached under (null: not cached), c processes the bitmap in place (by default it leaves it as it
 * is).
 */
package com.facebook.imagepipeline.request;

import android.graphics.Bitmap;

import cache.CacheKey;

public abstract class a_2 {
    public CacheKey b() {
        return null;
    }

    public void c(Bitmap bitmap) {
    }
}
