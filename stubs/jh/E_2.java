/*
 * Stand-in for kotlinx.coroutines' CoroutineScope functions under an obfuscated name (package jh):
 * e cancels the scope's job with the cause.
 */
package jh;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class E_2 {
    private E_2() {
    }

    public static void e(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
