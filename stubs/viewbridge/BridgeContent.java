/*
 * Stand-in for a renamed Compose content holder (package "viewbridge"): Content composes what it holds
 * into the composer, with the changed flags.
 */
package viewbridge;

import app.recomposer.Composer;

public interface BridgeContent {
    void Content(Composer composer, int changed);
}
