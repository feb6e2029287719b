// Stand-in for the activity library's composable back callback (obfuscated package g), a back
// dispatcher callback: while enabled (a) it takes the back press and runs the handler (e) in the
// composition's scope (d); animationHost is the handling running now, onChanged is told when
// enabled changes.
package g;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

public class j_2 extends app.back.BackCallbackDispatcher.Callback {
    public oh.f_2 d;
    public Function2<?, ?, ?> e;
    public kotlinx.coroutines.Job animationHost;
    public kotlin.jvm.functions.Function0<Unit> onChanged;

    public j_2(boolean enabled) {
        super(enabled);
    }

    // Enabled, under the name the progress lambdas use.
    public boolean getHighlighted() {
        return a;
    }

    public void setHighlighted(boolean enabled) {
        a = enabled;
    }

    // The handler takes the flow of back progress events; a plain back press has none, so it gets
    // an empty flow.
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void handleOnBackPressed() {
        Function2 handler = e;
        if (handler == null || d == null) return;
        animationHost = BuildersKt.launch(d, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> handler.invoke(FlowKt.emptyFlow(), continuation));
    }
}
