/*
 * Stand-in for a renamed Compose panel composable (package "components"): lays its content out
 * in a panel with the given state, style and colors. No drawing here: it composes the content.
 */
package components;

import app.recomposer.Composer;
import kotlin.jvm.functions.Function2;

public final class PanelLayout {
    private PanelLayout() {
    }

    @SuppressWarnings("unchecked")
    public static void render(PanelState state, PanelStyle style, PanelColors colors, Function2<?, ?, ?> content,
            Composer composer, int changed) {
        ((Function2<Object, Object, Object>) content).invoke(composer, 0);
    }
}
