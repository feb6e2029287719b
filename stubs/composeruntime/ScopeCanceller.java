/*
 * Stand-in for Compose runtime's remembered coroutine scope holder (renamed package composeruntime):
 * keeps the composition's coroutine scope (scope) so it lives as long as the call stays composed.
 */
package composeruntime;

public class ScopeCanceller {
    public final kotlinx.coroutines.CoroutineScope scope;

    public ScopeCanceller(Object scope) {
        this.scope = (kotlinx.coroutines.CoroutineScope) scope;
    }
}
