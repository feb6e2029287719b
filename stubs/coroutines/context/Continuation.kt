// Stand-in for the standard library's Continuation under a renamed package (coroutines.context):
// the same interface, so real suspend code and the renamed callers share it.
package coroutines.context

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
