// Stand-in for an obfuscated view group (package je) that holds other views.
package je;

import android.content.Context;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    public a_2(Context context) {
        super(context);
    }
}
