package app.events

/** An event carrying a timestamp (nanoseconds) and the kind of moment it marks. */
class TimestampEvent(val timestamp: Long, val kind: Int)
