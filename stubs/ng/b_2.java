/*
 * Stand-in for an obfuscated view of the native screens library (package ng): the search bar view
 * whose text field the tree looks up by id.
 */
package ng;

import android.content.Context;
import android.widget.FrameLayout;

public class b_2 extends FrameLayout {
    public b_2(Context context) {
        super(context);
    }
}
