/*
 * Stand-in for the scanning SDK's rectangular highlight (renamed package highlight): a box laid over
 * a barcode, with its background, an optional icon, and the smallest size a box may have.
 */
package highlight;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import kotlin.Lazy;
import kotlin.LazyKt;

public class BoxHighlight {
    /** The smallest box, 24dp either way, so a small barcode still gets a box you can see. */
    public static final Lazy<Integer> minWidth = LazyKt.lazy(() -> dp(24));
    public static final Lazy<Integer> minHeight = LazyKt.lazy(() -> dp(24));

    private final Context context;
    private Drawable background;
    private HighlightIcon icon;
    // What a JSON icon config sets (the check's applyIconConfig): the icon and the box drawn with
    // the brush when selected.
    public ui.icons.StatusIconDrawable iconTint;
    public Drawable selectedBoxDrawable;

    public BoxHighlight(Context context, Drawable background, HighlightIcon icon) {
        this.context = context;
        this.background = background;
        this.icon = icon;
    }

    static int dp(int dp) {
        return (int) (0.5f + Resources.getSystem().getDisplayMetrics().density * dp);
    }

    public Context getContext() {
        return context;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /** null when the box shows no icon. */
    public HighlightIcon getIcon() {
        return icon;
    }

    public void setIcon(HighlightIcon icon) {
        this.icon = icon;
    }
}
