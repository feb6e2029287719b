package app.logging

import tracing.Tracer

/**
 * The view scanner's frame tracer: traces under its logger's tag, and writes plain messages
 * through the logger at debug level.
 */
class ErrorLogSink(private val logger: ErrorLogger) : Tracer(logger.tag) {
    fun log(message: String) {
        logger.debug(message)
    }
}
