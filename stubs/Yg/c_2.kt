// The standard library's continuation base under an obfuscated name (package Yg): the tree holds
// it as coroutines.continuation.InterceptableContinuation.
package Yg

typealias c_2 = coroutines.continuation.InterceptableContinuation
