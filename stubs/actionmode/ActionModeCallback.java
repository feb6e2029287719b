/*
 * Stand-in for appcompat's ActionMode.Callback (renamed package "actionmode"): hears an action
 * mode's life: created, prepared, item clicked, destroyed.
 */
package actionmode;

import android.view.MenuItem;
import menu.MenuModel;

public interface ActionModeCallback {
    boolean onCreateActionMode(ActionModeSession mode, MenuModel menu);

    boolean onPrepareActionMode(ActionModeSession mode, MenuModel menu);

    boolean onActionItemClicked(ActionModeSession mode, MenuItem item);

    void onDestroyActionMode(ActionModeSession mode);
}
