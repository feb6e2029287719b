// Stand-in for the media player as the analytics see it (renamed package session): its current
// timeline and the uid of the period it is playing (null when it plays nothing).
package session

interface SessionState {
    fun getCurrentTimeline(): Any?

    fun currentPeriodUid(): Any?
}
