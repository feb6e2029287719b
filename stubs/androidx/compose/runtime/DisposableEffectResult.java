// Stand-in for Compose's DisposableEffectResult: what a disposable effect returns, run to undo it.
package androidx.compose.runtime;

public interface DisposableEffectResult {
    void dispose();
}
