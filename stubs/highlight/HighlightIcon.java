/*
 * Stand-in for the scanning SDK's highlight icon (renamed package highlight): an icon given by a
 * drawable resource, made into a Drawable for the context it is shown in.
 */
package highlight;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class HighlightIcon {
    private final int drawableRes;

    public HighlightIcon(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public Drawable createDrawable(Context context) {
        return context.getDrawable(drawableRes);
    }
}
