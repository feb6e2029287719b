package app.logging

/** Where camera and render log lines are stored. */
fun interface LogSink {
    fun storeLog(message: String)
}
