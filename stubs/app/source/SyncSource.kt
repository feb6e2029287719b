// Stand-in for a renamed library's enabled source (package app.source): whether a pressable
// component takes presses now.
package app.source

fun interface SyncSource {
    fun isEnabled(): Boolean
}
