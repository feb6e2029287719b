// Stand-in for kotlinx.coroutines' cancellable continuation under a renamed package
// (coroutines.dispatch): one that a dispatched continuation may keep for reuse. detach lets go of
// the handle that ties it to its parent job.
package coroutines.dispatch

import kotlinx.coroutines.DisposableHandle

open class ContinuationImpl {
    var parentHandle: DisposableHandle? = null

    fun detach() {
        parentHandle?.dispose()
        parentHandle = null
    }
}
