// Stand-in for a navigation library's lambdas (obfuscated package o3): g configures the animations
// and h the pop-up-to of a navigation (here neither changes anything); m goes from a graph to
// its start destination (null past a plain destination).
package o3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    private b_2() {
    }

    public static final Function1<d_2, Unit> g = anim -> Unit.INSTANCE;

    public static final Function1<b0_2, Unit> h = popUpTo -> Unit.INSTANCE;

    public static final Function1<Object, Object> m =
            node -> node instanceof F_2 ? ((F_2) node).start : null;
}
