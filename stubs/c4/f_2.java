// Stand-in for the scanning SDK's feedback defaults (obfuscated package c4): X() makes a tap
// feedback pair holding the default feedback for both events; I is the touch target hit test
// (b8.f_2.f) as the count overlay's layouts call it.
package c4;

public final class f_2 {
    private f_2() {
    }

    public static Ab.a_2 X() {
        return new Ab.a_2(new pd.c_2(null), new pd.c_2(null));
    }

    public static boolean I(android.view.MotionEvent e, android.graphics.RectF target,
            kotlin.jvm.functions.Function0<?> handler) {
        return b8.f_2.f(e, target, handler);
    }
}
