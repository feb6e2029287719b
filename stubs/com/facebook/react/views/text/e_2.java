/*
 * Stand-in for React Native's ReactTextShadowNode (obfuscated e_2): the text node's prepared
 * spannable (A), its text attributes (a, whose a() is the effective font size in px), auto-size
 * settings (s adjustsFontSizeToFit, t minimumFontScale), the line limit (h, -1 for none), whether
 * it reports text layout events (B), and the text layout (c) made with the shared paint C.
 */
package com.facebook.react.views.text;

import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextPaint;
import app.measure.HighlightStyle;
import com.facebook.react.uimanager.ThemedReactContext;

public class e_2 {
    // The node's text attributes; a() gives the effective font size in pixels.
    public static final class TextAttributes {
        public int fontSizePx = 14;

        public int a() {
            return fontSizePx;
        }
    }

    public static final TextPaint C = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public Spannable A;
    public final TextAttributes a = new TextAttributes();
    public boolean s;
    public float t;
    public int h = -1;
    public boolean B;
    public ThemedReactContext themedContext;
    public int reactTag;

    // Lays the text out: at the given width when it is bounded, else at the text's desired width.
    public static Layout c(e_2 node, Spannable text, float width, HighlightStyle widthMode) {
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, C));
        int layoutWidth = widthMode == HighlightStyle.UNDEFINED || width < 0 ? desired
            : widthMode == HighlightStyle.AT_MOST ? Math.min(desired, (int) Math.floor(width)) : (int) Math.floor(width);
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), C, Math.max(layoutWidth, 0));
        if (node.h != -1) {
            builder.setMaxLines(node.h);
        }
        return builder.build();
    }
}
