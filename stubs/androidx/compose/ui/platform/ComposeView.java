/*
 * Stand-in for Compose's ComposeView (Compose is not served): a view holding composable content;
 * Content composes it into the composer it is given.
 */
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

import app.recomposer.Composer;
import kotlin.jvm.functions.Function2;

public class ComposeView extends FrameLayout {
    private Function2<Object, Object, ?> content;

    public ComposeView(Context context) {
        super(context);
    }

    public void setContent(Function2<Object, Object, ?> content) {
        this.content = content;
    }

    public void Content(Composer composer, int changed) {
        if (content != null) {
            content.invoke(composer, changed);
        }
    }
}
