/*
 * Stand-in for Compose's DrawScope as the text field draws with it (renamed package "app.drawing"):
 * its draw context holds the canvas drawn on.
 */
package app.drawing;

import androidx.compose.ui.graphics.Canvas;

public interface DrawScopeHelper {
    interface DrawContext {
        Canvas canvas();
    }

    DrawContext drawContext();
}
