// Stand-in for the media player's media period id (renamed package routes): the period's uid and
// the sequence number of its window; equal ids name the same period.
package routes

data class UriPatternRoute(val periodUid: Any?, val windowSequenceNumber: Long)
