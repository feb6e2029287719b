// Stand-in for the flow library's Flow (renamed package "flow"); the served kotlinx Flow is it.
package flow

typealias ValueFlow = kotlinx.coroutines.flow.Flow<Any?>
