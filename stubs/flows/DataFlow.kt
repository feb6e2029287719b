// Stand-in for a renamed flow library's hot data flow (package "flows"): its collect never
// returns normally; the served kotlinx SharedFlow is it.
package flows

typealias DataFlow = kotlinx.coroutines.flow.SharedFlow<Any?>
