// Stand-in for the media player's reusable period holder (Timeline.Period, renamed package
// timeline): filled with the uid of the period looked up.
package timeline

class TaskRunnable {
    var uid: Any? = null
}
