// Stand-in for an obfuscated holder (package q0) of a callback taking q0.c_2 events (q).
package q0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    public final Function1<c_2, Unit> q;

    public b_2(Function1<c_2, Unit> callback) {
        this.q = callback;
    }
}
