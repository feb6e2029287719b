/*
 * Stand-in for a renamed Compose content holder (package "showcase"): Content composes what it holds
 * into the composer, with the changed flags.
 */
package showcase;

import app.recomposer.Composer;

public interface ShowcaseItem {
    void Content(Composer composer, int changed);
}
