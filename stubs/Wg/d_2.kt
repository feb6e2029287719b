// Stand-in for the standard library's Continuation under an obfuscated name (package Wg).
package Wg

typealias d_2<T> = kotlin.coroutines.Continuation<T>
