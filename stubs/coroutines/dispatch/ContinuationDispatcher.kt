// Stand-in for kotlinx.coroutines' CoroutineDispatcher under a renamed package (coroutines.dispatch):
// the same class, so a context's real dispatcher is one.
package coroutines.dispatch

typealias ContinuationDispatcher = kotlinx.coroutines.CoroutineDispatcher
