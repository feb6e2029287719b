// Stand-in for a UI toolkit's effect block (obfuscated package D), chosen by kind. Kinds 22 and 23
// are a back handler's registration (22 the plain handler's, 23 the predictive one's): it adds the
// callback to the dispatcher for the lifecycle owner and returns what removes it again. Kind 24 completes a torch state change.
package D;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

public final class j_2 implements Function1<Object, Object> {
    private final Object a;
    private final Object b;
    private final Object c;
    private final int kind;

    public j_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    /**
     * Kind 24: a torch state change has completed. The camera holder (an app.functions.PayloadHolder
     * of kind 0) caches the new state, then whenDone runs.
     */
    public j_2(Object holder, Object state, Object whenDone) {
        this(holder, state, whenDone, 24);
    }

    @Override
    public Object invoke(Object effectScope) {
        switch (kind) {
            case 24: {
                ((app.functions.PayloadHolder) a).tertiary = b;
                ((kotlin.jvm.functions.Function0<?>) c).invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 22:
            case 23: {
                f.D_2 dispatcher = (f.D_2) a;
                g.j_2 callback = (g.j_2) c;
                dispatcher.a((LifecycleOwner) b, callback);
                return (Runnable) () -> dispatcher.remove(callback);
            }
            default:
                throw new IllegalArgumentException("Unknown effect kind " + kind);
        }
    }
}
