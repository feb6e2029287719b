/*
 * Stand-in for a renamed library view (package longpress): a view whose long press is performed by
 * a delayed task.
 */
package longpress;

import android.content.Context;
import android.view.View;

public class LongPressView extends View {
    public LongPressView(Context context) {
        super(context);
    }
}
