/*
 * Stand-in for Compose's DisposableEffectScope (renamed package "app.runtime"): the scope an effect
 * runs in; the effect returns what undoes it.
 */
package app.runtime;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EffectScope {
    // What the effect returns: onDisposeEffect, run when the effect is undone.
    public DisposableEffectResult onDispose(Function0<Unit> onDisposeEffect) {
        return onDisposeEffect::invoke;
    }
}
