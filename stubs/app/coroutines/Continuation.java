/*
 * Stand-in for kotlin.coroutines.Continuation under a renamed package (app.coroutines): the
 * continuation a suspending call is handed, and so a Kotlin continuation.
 */
package app.coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
