package app.animation

// An animation spec seen from its user: the ResultSource calls plus whether it runs forever
// (isAvailable, Compose's isInfinite).
interface ResultSink : ResultSource {
    fun isAvailable(): Boolean
}
