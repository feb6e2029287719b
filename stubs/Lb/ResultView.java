// Stand-in for the obfuscated result view of the barcode check overlay (package Lb, not in the first
// commit): a layout that holds a barcode's annotation views.
package Lb;

import android.content.Context;
import android.widget.FrameLayout;

public class ResultView extends FrameLayout {
    public ResultView(Context context) {
        super(context);
    }
}
