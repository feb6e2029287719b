/*
 * Stand-in for Material's Chip (not served): a view whose chip drawable (e, obfuscated) gives its
 * outline when set.
 */
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class Chip extends View {
    public Drawable e;

    public Chip(Context context) {
        super(context);
    }
}
