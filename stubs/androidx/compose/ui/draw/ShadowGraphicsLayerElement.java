/*
 * Stand-in for Compose's shadow modifier element (androidx.compose.ui.draw): elevation a (in dp),
 * shape b, clip c, ambient colour d and spot colour e, applied to a graphics layer.
 */
package androidx.compose.ui.draw;

public final class ShadowGraphicsLayerElement {
    public final float a;
    public final Object b;
    public final boolean c;
    public final long d;
    public final long e;

    public ShadowGraphicsLayerElement(float a, Object b, boolean c, long d, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
