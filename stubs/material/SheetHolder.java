/*
 * Stand-in for a renamed material sheet content holder (package "material"): the label it shows.
 */
package material;

import androidx.compose.ui.text.AnnotatedString;

public final class SheetHolder {
    public final AnnotatedString label;

    public SheetHolder(AnnotatedString label) {
        this.label = label;
    }
}
