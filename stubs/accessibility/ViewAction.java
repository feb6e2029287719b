/*
 * Stand-in for an accessibility action of a view (renamed package accessibility): performed on
 * the view, true when handled.
 */
package accessibility;

import android.view.View;

public interface ViewAction {
    boolean perform(View view);
}
