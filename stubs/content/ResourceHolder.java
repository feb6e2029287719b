/*
 * Stand-in for a renamed Compose content holder (package "content"): Content composes what it holds
 * into the composer, with the changed flags.
 */
package content;

import app.recomposer.Composer;

public interface ResourceHolder {
    void Content(Composer composer, int changed);
}
