/*
 * Stand-in for an image library's loading state (renamed package "app.image.loader"): loading,
 * with the placeholder's painter, or null for none.
 */
package app.image.loader;

import app.painter.DrawableRef;

public class DrawableResult {
    public final DrawableRef painter;

    public DrawableResult(DrawableRef painter) {
        this.painter = painter;
    }
}
