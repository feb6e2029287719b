// Stand-in for a UI toolkit's rectangle (androidx.compose.ui.geometry.Rect): left, top, right and
// bottom edges; h(), j(), i() and d() are the obfuscated getters of left, top, right and bottom.
package androidx.compose.ui.geometry;

public final class Rect {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public float h() {
        return left;
    }

    public float j() {
        return top;
    }

    public float i() {
        return right;
    }

    public float d() {
        return bottom;
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
