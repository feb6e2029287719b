/*
 * Stand-in for the scanning SDK's viewfinder view (renamed package viewfinder): the view the
 * viewfinder is drawn in.
 */
package viewfinder;

import android.content.Context;
import android.view.View;

public class ViewfinderView extends View {
    public ViewfinderView(Context context) {
        super(context);
    }
}
