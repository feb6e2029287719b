// Stand-in for the renamed futures library's cancelled future (futures.AbortedFuture): a future
// that was cancelled before it could run. Callers test for it to cancel the work that follows.
package futures;

import java.util.concurrent.Future;

public interface AbortedFuture extends Future<Object> {
}
