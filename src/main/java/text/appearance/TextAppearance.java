/*
 * Reads a text appearance style into fields once, in the constructor, and later applies size,
 * colors, shadow, letter spacing and a typeface to a TextPaint. The typeface comes from a font
 * resource when one loads, otherwise from familyName, otherwise from the family chosen by
 * fallbackFamily, each restyled with styleFlags. getFont resolves the font synchronously and
 * caches it behind fontLoaded; fetchFontAsync may instead start a load whose FontRequestCallback
 * stores the font and sets fontLoaded. applyTextAppearance runs applyFontAsync first, which
 * applies a font now and, if needed, again once the load reports back through PaintFontCallback.
 */
package text.appearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import fontloading.FontLoadCallback;
import fontloading.FontResources;
import resources.KeyModifierUtils;
import resources.StyledResources;
import styleables.TextAppearanceStyleables;
import typefaces.DrawDataBuilder;

public final class TextAppearance {
    // loaded on demand
    public Typeface font;
    /**
     * Once true, getFont returns the cached font without trying the resource again; it is set
     * after every load attempt, whether or not it succeeded.
     */
    public boolean fontLoaded = false;
    public float textSize;
    public ColorStateList textColor;
    public final int styleFlags;
    /**
     * Chooses the generic family when no other font is found: 1 sans serif, 2 serif, 3 monospace,
     * any other value the default typeface.
     */
    public final int fallbackFamily;
    public final int fontResId;
    public final String familyName;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    /**
     * Records whether the attribute was present, so a missing value leaves the paint's letter
     * spacing as it is instead of setting it to zero.
     */
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public TextAppearance(Context context, int appearance) {
        TypedArray values = context.obtainStyledAttributes(appearance, TextAppearanceStyleables.TEXT_APPEARANCE);
        textSize = values.getDimension(0, 0.0F);
        textColor = StyledResources.getColorStateList(context, values, 3);
        StyledResources.getColorStateList(context, values, 4);
        StyledResources.getColorStateList(context, values, 5);
        styleFlags = values.getInt(2, 0);
        fallbackFamily = values.getInt(1, 1);
        // Index 12 is used when present, otherwise 10; the resource id and the family name are
        // both read from the chosen index.
        int fontResourceIdx = 12;
        if (!values.hasValue(12)) {
            fontResourceIdx = 10;
        }
        fontResId = values.getResourceId(fontResourceIdx, 0);
        familyName = values.getString(fontResourceIdx);
        values.getBoolean(14, false);
        shadowColor = StyledResources.getColorStateList(context, values, 6);
        shadowDx = values.getFloat(7, 0.0F);
        shadowDy = values.getFloat(8, 0.0F);
        shadowRadius = values.getFloat(9, 0.0F);
        values.recycle();
        TypedArray spacingValues = context.obtainStyledAttributes(appearance, TextAppearanceStyleables.LETTER_SPACING);
        hasLetterSpacing = spacingValues.hasValue(0);
        this.letterSpacing = spacingValues.getFloat(0, 0.0F);
        spacingValues.recycle();
    }

    // ensure the font object is set, but does not load a font from resources
    public final void ensureTypeface() {
        Typeface font = this.font;
        int styleFlags = this.styleFlags;
        if (font == null) {
            String familyName = this.familyName;
            if (familyName != null) {
                this.font = Typeface.create(familyName, styleFlags);
            }
        }
        // Example: if font is still null and fallbackFamily is 2, font becomes SERIF, then a SERIF
        // variant styled with styleFlags.
        if (this.font == null) {
            int fallbackFamily = this.fallbackFamily;
            if (fallbackFamily != 1) {
                if (fallbackFamily != 2) {
                    if (fallbackFamily != 3) {
                        this.font = Typeface.DEFAULT;
                    } else {
                        this.font = Typeface.MONOSPACE;
                    }
                } else {
                    this.font = Typeface.SERIF;
                }
            } else {
                this.font = Typeface.SANS_SERIF;
            }
            this.font = Typeface.create(this.font, styleFlags);
        }
    }

    // loads the font resource synchronously, falling back to the family name or a default typeface
    public final Typeface getFont(Context context) {
        if (fontLoaded) {
            return font;
        }
        // Restricted contexts skip resource loading and go straight to the fallback chain in
        // ensureTypeface.
        if (!context.isRestricted()) {
            try {
                Typeface typeface = FontResources.getFont(fontResId, context);
                font = typeface;
                if (typeface != null) {
                    font = Typeface.create(typeface, styleFlags);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {} catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + familyName, e);
            }
        }
        ensureTypeface();
        fontLoaded = true;
        return font;
    }

    // loads the font resource and reports the result to the callback
    public final void fetchFontAsync(Context context, KeyModifierUtils fontCallback) {
        // When the resource loads synchronously, getFont caches it and sets fontLoaded, so the
        // callback below runs at once with that font.
        if (hasFontResource(context)) {
            getFont(context);
        } else {
            ensureTypeface();
        }
        int fontResourceId = this.fontResId;
        // Without a resource id there is nothing to load, so the font from ensureTypeface is
        // reported directly with fontResourceUpdated true.
        if (fontResourceId == 0) {
            fontLoaded = true;
        }
        if (fontLoaded) {
            fontCallback.onFontRetrieved(font, true);
            return;
        }
        try {
            FontLoadCallback innerFontCallback = new FontRequestCallback(this, fontCallback);
            if (context.isRestricted()) {
                innerFontCallback.failAsync(-4);
            } else {
                FontResources.loadFont(context, fontResourceId, new TypedValue(), 0, innerFontCallback, false, false);
            }
        } catch (Resources.NotFoundException e) {
            fontLoaded = true;
            fontCallback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + familyName, e);
            fontLoaded = true;
            fontCallback.onFontRetrievalFailed(-3);
        }
    }

    public final boolean hasFontResource(Context context) {
        Typeface resourceFont = null;
        int fontResourceId = this.fontResId;
        // Returns false without loading for a zero id or a restricted context; otherwise it is
        // true only when loadFont returns a typeface.
        if (fontResourceId != 0) {
            if (!context.isRestricted()) {
                resourceFont = FontResources.loadFont(context, fontResourceId, new TypedValue(), 0, null, false, true);
            }
        }
        return resourceFont != null;
    }

    /**
     * Apply this text appearance to the given text paint.
     */
    public final void applyTextAppearance(Context context, TextPaint textPaint, KeyModifierUtils fontCallback) {
        applyFontAsync(context, textPaint, fontCallback);
        ColorStateList textColor = this.textColor;
        // The text color is taken for the paint's current drawableState, falling back to the
        // list's default color; with no list, a fixed color value is used.
        textPaint.setColor(textColor != null ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor()) : -16777216);
        ColorStateList shadowColor = this.shadowColor;
        int mShadowColor = shadowColor != null ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor()) : 0;
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, mShadowColor);
    }

    /**
     * Apply this font to the given text paint.
     */
    public final void applyFontAsync(Context context, TextPaint textPaint, KeyModifierUtils fontCallback) {
        // A resource that loads synchronously is applied once. Otherwise the fallback font is
        // applied now, and fetchFontAsync may apply a loaded font later through PaintFontCallback,
        // or right away if fontLoaded is already true.
        if (hasFontResource(context)) {
            applyTypefaceToPaint(context, textPaint, getFont(context));
        } else {
            ensureTypeface();
            applyTypefaceToPaint(context, textPaint, font);
            fetchFontAsync(context, new PaintFontCallback(this, context, textPaint, fontCallback));
        }
    }

    public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        Typeface newTypeface = DrawDataBuilder.adjustForConfiguration(context.getResources().getConfiguration(), typeface);
        if (newTypeface != null) {
            typeface = newTypeface;
        }
        textPaint.setTypeface(typeface);
        // Fake style covers bits requested in styleFlags but missing from the typeface. Example:
        // styleFlags 3 with a bold typeface (style 1) gives ~1 & 3 = 2, so there is no fake bold
        // and the skew is -0.25.
        int fake = ~typeface.getStyle() & styleFlags;
        textPaint.setFakeBoldText((fake & 1) != 0);
        textPaint.setTextSkewX((fake & 2) != 0 ? -0.25F : 0.0F);
        textPaint.setTextSize(textSize);
        if (hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
