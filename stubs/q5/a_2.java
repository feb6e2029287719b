// Stand-in for an obfuscated helper (package q5): g gives a colour with another alpha; l runs a
// callback once a native future settles; B hands a view's hardware key events to a callback.
package q5;

public final class a_2 {
    private a_2() {
    }

    public static int g(int color, int alpha) {
        return (color & 0x00ffffff) | ((alpha & 0xff) << 24);
    }

    /** Runs callback with the future's value once it has settled (at once when it already has). */
    public static void l(com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture future,
            java.util.function.Consumer<Object> callback) {
        future.whenSettled(callback);
    }

    /**
     * Listens on view for the hardware key keyCode (any key when null) and hands each of its events
     * to callback as a key event (fe.b_2 of the key code and action); such events count as handled.
     */
    public static void B(android.view.View view, Integer keyCode,
            kotlin.jvm.functions.Function1<Object, kotlin.Unit> callback) {
        view.setOnKeyListener((v, code, event) -> {
            if (keyCode != null && keyCode != code) {
                return false;
            }
            callback.invoke(new fe.b_2(code, event.getAction()));
            return true;
        });
    }
}
