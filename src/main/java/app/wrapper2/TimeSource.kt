package app.wrapper2

// A clock the lifecycle observers are attached to: the current time in milliseconds.
fun interface TimeSource {
    fun nowMillis(): Long
}
