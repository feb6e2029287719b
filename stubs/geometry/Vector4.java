/*
 * Stand-in for an animation library's four-float vector (renamed package geometry).
 */
package geometry;

public final class Vector4 {
    private final float x;
    private final float y;
    private final float z;
    private final float w;

    public Vector4(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    public float getW() {
        return w;
    }
}
