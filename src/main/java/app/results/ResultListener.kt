package app.results

import java.io.Serializable

/**
 * Hears the results of a running task: each event with its id and value, then its completion.
 */
interface ResultListener {
    fun onEvent(eventId: Int, value: Serializable)

    fun onComplete()
}
