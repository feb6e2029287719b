/*
 * Stand-in for a renamed Compose content holder (package "material"): Content composes what it holds
 * into the composer, with the changed flags.
 */
package material;

import app.recomposer.Composer;

public interface Content2Holder {
    void Content(Composer composer, int changed);
}
