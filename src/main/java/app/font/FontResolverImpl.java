package app.font;

import android.graphics.Typeface;

import app.recomposer.ComposeValueHolder;

/**
 * Resolves a font family, weight and style to an Android typeface. Families are typefaces or
 * family names; anything else falls back to the default typeface.
 */
public class FontResolverImpl implements FontResolver {
    /** The resolved typeface, held as a state as the composables read it. */
    public static final class Resolved implements ComposeValueHolder {
        private final Typeface typeface;

        Resolved(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public Object getValue() {
            return typeface;
        }
    }

    /** fontStyle 1 is italic; synthesis is not needed as the platform picks or derives the face. */
    public ComposeValueHolder resolve(Object fontFamily, FontWeightSpec weight, int fontStyle, int synthesis) {
        Typeface family;
        if (fontFamily instanceof Typeface) {
            family = (Typeface) fontFamily;
        } else if (fontFamily instanceof String) {
            family = Typeface.create((String) fontFamily, Typeface.NORMAL);
        } else {
            family = Typeface.DEFAULT;
        }
        boolean bold = weight.weight >= 600;
        boolean italic = fontStyle == 1;
        int style = bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL);
        return new Resolved(Typeface.create(family, style));
    }
}
