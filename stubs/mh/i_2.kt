// Stand-in for kotlinx.coroutines' FlowCollector under an obfuscated name (package mh).
package mh

typealias i_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
