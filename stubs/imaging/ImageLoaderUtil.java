/*
 * Stand-in for a renamed Compose function (package "imaging"): composes a showcase item's content.
 */
package imaging;

import app.recomposer.Composer;
import showcase.ShowcaseItem;

public final class ImageLoaderUtil {
    private ImageLoaderUtil() {
    }

    public static void render(ShowcaseItem item, Composer composer, int changed) {
        item.Content(composer, changed);
    }
}
