/*
 * Stand-in for Compose's DrawScope (renamed package "v0"): the size drawn into (packed float bits,
 * width high, height low) and the draw context holding the canvas and its transform.
 */
package v0;

import android.graphics.Canvas;

import N9.DrawTransform;

public interface DrawScope {
    /** The canvas drawn on, the size it covers and the transform (clips) applied to it. */
    final class DrawContext {
        private final Canvas canvas;
        private long size;
        private final DrawTransform transform;

        public DrawContext(Canvas canvas, long size) {
            this.canvas = canvas;
            this.size = size;
            this.transform = new DrawTransform(canvas);
        }

        public Canvas canvas() {
            return canvas;
        }

        public long packedSize() {
            return size;
        }

        public void setPackedSize(long size) {
            this.size = size;
        }

        public DrawTransform getTransform() {
            return transform;
        }
    }

    DrawContext getDrawContext();

    long size();
}
