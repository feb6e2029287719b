// Stand-in for kotlinx.coroutines' CoroutineScope under an obfuscated name (package jh).
package jh

typealias B_2 = kotlinx.coroutines.CoroutineScope
