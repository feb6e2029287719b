package app.prefs

import android.content.SharedPreferences
import java.util.ArrayDeque

/**
 * Keeps a queue of events in preferences: each event is stored under key, followed by separator
 * (DispatchRunnable kind 20 writes the queue out).
 */
class FrameListener(
    val preferences: SharedPreferences,
    val key: String,
    val separator: String,
) {
    val queue = ArrayDeque<String>()
}
