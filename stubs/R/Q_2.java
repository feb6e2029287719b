// Stand-in for a UI toolkit's selection handle pointer input block (obfuscated package R): it would
// turn the pointer events of a handle into drags for the observer. No pointer events reach the
// stand-in composer, so the block ends at once.
package R;

import N.u0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class Q_2 implements Function2<Object, Object, Object> {
    public final u0_2 observer;

    public Q_2(u0_2 observer, Continuation<?> completion) {
        this.observer = observer;
    }

    @Override
    public Object invoke(Object pointerInputScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
