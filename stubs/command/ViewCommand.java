/*
 * Stand-in for an accessibility view command (renamed package "command"): an action performed on a
 * view, which says whether it was handled.
 */
package command;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
