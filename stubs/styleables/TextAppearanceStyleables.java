/*
 * Stand-in for Material's styleable arrays (renamed package styleables) that its TextAppearance
 * reads: the text appearance attributes, and letter spacing. The arrays are the app's resources.
 */
package styleables;

import com.ca.fastapp.R;

public final class TextAppearanceStyleables {
    public static final int[] TEXT_APPEARANCE = R.styleable.TextAppearance;
    public static final int[] LETTER_SPACING = R.styleable.MaterialTextAppearance;

    private TextAppearanceStyleables() {
    }
}
