// The standard library's restricted continuation base under an obfuscated name (package Yg): the
// tree holds it as coroutines.continuation.SuspendingLambda.
package Yg

typealias g_2 = coroutines.continuation.SuspendingLambda
