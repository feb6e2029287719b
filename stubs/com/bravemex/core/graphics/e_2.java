/*
 * Stand-in for the session recording SDK's screen capturer (obfuscated class e in
 * com.bravemex.core.graphics): f, the frame bitmap; l, the last drawn frame; d(), the images
 * captured since the last call (none: this build draws no views); n, the layout tracker with the
 * filter ids matched by the layout and p(screen, w, h), the layout changes since its last call; s,
 * the screen whose state d is sent; h(roots), the root views a frame is captured from (kept: this
 * build draws nothing).
 */
package com.bravemex.core.graphics;

import android.graphics.Bitmap;
import app.scanner.ViewScanner;
import com.bravemex.core.BraveMexCore;
import com.bravemex.core.f_2;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class e_2 {
    /** The layout tracker. */
    public static final class Layout {
        public ArrayList<Object> n = new ArrayList<>();
        private int lastWidth = -1;
        private int lastHeight = -1;

        /** The changes since the last call: the new screen size when it changed, else none. */
        public Diff p(Object screen, int width, int height) {
            Diff diff = new Diff();
            if (width != lastWidth || height != lastHeight) {
                lastWidth = width;
                lastHeight = height;
                diff.changes.add(new int[]{width, height});
            }
            return diff;
        }
    }

    /** A list of layout changes. */
    public static final class Diff {
        public final ArrayList<Object> changes = new ArrayList<>();

        public int size() {
            return changes.size();
        }
    }

    /** The screen being recorded; d is its state. */
    public static final class Screen {
        public Object d;
    }

    public final f_2 settings;
    public final BraveMexCore core;
    public final ViewScanner previous;
    public final Map<?, ?> options;
    public final Bitmap f = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    public Object l;
    public final Layout n = new Layout();
    public final Screen s = new Screen();
    private final Map<Integer, Bitmap> captured = new LinkedHashMap<>();

    public e_2(f_2 settings, BraveMexCore core, ViewScanner previous, Map<?, ?> options) {
        this.settings = settings;
        this.core = core;
        this.previous = previous;
        this.options = options;
    }

    /** Hands over the images captured since the last call. */
    public synchronized Map<Integer, Bitmap> d() {
        Map<Integer, Bitmap> images = new LinkedHashMap<>(captured);
        captured.clear();
        return images;
    }

    private java.util.List<?> roots = java.util.Collections.emptyList();

    public synchronized void h(java.util.List<?> roots) {
        this.roots = new java.util.ArrayList<>(roots);
    }

    public synchronized java.util.List<?> getRoots() {
        return roots;
    }
}
