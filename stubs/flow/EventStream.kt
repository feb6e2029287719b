// Stand-in for a renamed flow library's event stream (package "flow"); the served kotlinx
// MutableSharedFlow is it.
package flow

typealias EventStream = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
