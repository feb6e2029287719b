package app.https

/** The result of a network interceptor that lets the request go on (the other is FailedBlock). */
object InterceptorAccepted
