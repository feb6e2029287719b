/*
 * Stand-in for a renamed Compose function (package "selection"): composes a resource holder's
 * content.
 */
package selection;

import app.recomposer.Composer;
import content.ResourceHolder;

public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static void render(ResourceHolder holder, Composer composer, int changed) {
        holder.Content(composer, changed);
    }
}
