/*
 * Stand-in for a renamed Compose content holder (package "popup"): Content composes what it holds
 * into the composer, with the changed flags.
 */
package popup;

import app.recomposer.Composer;

public interface PopupWindowHost {
    void Content(Composer composer, int changed);
}
