// Stand-in for an obfuscated view helper (package v1): c(x, y) packs two ints into one long, x in
// the high half and y in the low half; z(view, action) runs action on the view's next animation
// frame.
package v1;

public final class d_2 {
    private d_2() {
    }

    public static long c(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static void z(android.view.View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
