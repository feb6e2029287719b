/*
 * Stand-in for a renamed Compose content holder (package "selection"): Content composes what it holds
 * into the composer, with the changed flags.
 */
package selection;

import app.recomposer.Composer;

public interface SyncTask {
    void Content(Composer composer, int changed);
}
