// Stand-in for a UI toolkit's composable helpers (obfuscated package a0); b composes content with
// composition local values provided.
package a0;

import app.recomposer.UpdatedState;
import app.recomposer.Composer;
import app.recomposer.ComposerImpl;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

public final class d_2 {
    private d_2() {
    }

    public static void b(ProvidedValue[] values, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        for (ProvidedValue value : values) {
            composerImpl.startProviding(value.local, value.value);
        }
        try {
            // The content's own changed flags sit three bits above the provider's.
            content.invoke(composer, (changed >> 3) & 14);
        } finally {
            for (int i = values.length - 1; i >= 0; i--) {
                composerImpl.endProviding(values[i].local);
            }
        }
    }

    // A state remembered across compositions that always holds the latest value passed in.
    public static UpdatedState N(Object value, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object slot = composerImpl.G();
        if (slot == l_2.a) {
            slot = new UpdatedState(value);
            composerImpl.b0(slot);
        }
        UpdatedState state = (UpdatedState) slot;
        state.setValue(value);
        return state;
    }

    // A coroutine scope remembered for the composition; its job is independent of its children, so
    // one failing effect does not cancel the others.
    public static oh.f_2 y(Composer composer) {
        return new oh.f_2(SupervisorKt.SupervisorJob(null));
    }

    // Launches effect when key differs from the one of the previous composition (always on the
    // first). It starts at once, in the caller's thread, up to its first suspension.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(Composer composer, Object key, Function2<?, ?, ?> effect) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.h(key)) {
            oh.f_2 scope = new oh.f_2(SupervisorKt.SupervisorJob(null));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (Function2) effect);
        }
    }

    // Runs effect in an effect scope when either key differs from the previous composition's (always
    // on the first). What effect returns is kept and disposed before the effect runs again, to undo it.
    public static void c(Object key1, Object key2, Function1<?, ?> effect, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean changed = composerImpl.h(key1) | composerImpl.h(key2);
        Object previous = composerImpl.G();
        if (changed || previous == l_2.a) {
            if (previous instanceof androidx.compose.runtime.DisposableEffectResult) {
                ((androidx.compose.runtime.DisposableEffectResult) previous).dispose();
            }
            Object result = ((Function1<Object, ?>) effect).invoke(new app.runtime.EffectScope());
            composerImpl.b0(result);
        }
    }

    // N, c and the node update under the readable names the renamed Compose code calls them by.
    public static UpdatedState rememberUpdatedState(Object value, Composer composer) {
        return N(value, composer);
    }

    public static void disposableEffect(Object key1, Object key2, Function1<?, ?> effect, Composer composer) {
        c(key1, key2, effect, composer);
    }

    // Runs effect after the composition is applied; this composer applies each composition as it
    // goes, so that is at once.
    public static void sideEffect(kotlin.jvm.functions.Function0<?> effect, Composer composer) {
        effect.invoke();
    }

    // Sets value on the composer's current node through setter when it changed.
    public static void set(ComposerImpl composer, Object value, Function2<Object, Object, Object> setter) {
        app.recomposer.StateUtils.setNodeValue(composer, value, setter);
    }
}
