package app.work

/** A running request: the future of its work and the extra data it was queued with. */
class RequestHandle(@JvmField val futureHolder: FutureHolder, @JvmField val extra: Any?)
