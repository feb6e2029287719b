// Stands in for an obfuscated body element of the barcode check's info annotation (package lb, not
// in the first commit): one row of the annotation's body, with its text (or the secondary text
// shown when the text is empty) and its styling, its start and end icons and whether each can be
// tapped, holding weakly the refresh it calls when it changes. It keeps what is set on it.
package lb;

import android.graphics.Typeface;
import android.view.View;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.icons.StatusIconDrawable;

public class AnnotationComponent {
    public WeakReference<Function0<Unit>> listener;
    public String text;
    public CharSequence secondaryText;
    public int textColor;
    public Typeface typeface = Typeface.DEFAULT;
    public float textSize;
    public int textAlignment = View.TEXT_ALIGNMENT_GRAVITY;
    public StatusIconDrawable icon;
    public boolean isStartClickable;
    public StatusIconDrawable endIcon;
    public boolean isEndClickable;
}
