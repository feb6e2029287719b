/*
 * Stand-in for a renamed Compose scope holder (package "platform"): the coroutine scope its work runs in.
 */
package platform;

import kotlinx.coroutines.CoroutineScope;

public interface ScopeOwner {
    CoroutineScope getScope();
}
