package coroutines

/** Work that gives a result when called (the task whose pending result is then listened to). */
fun interface ScopeCallable {
    fun call(): Any?
}
