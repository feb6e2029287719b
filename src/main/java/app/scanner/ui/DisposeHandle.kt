package app.scanner.ui

/**
 * The disposal of a layout effect, by kind: 1 takes the prefetch task off a lazy layout's prefetch
 * state (owner), undoing CameraViewTask 0.
 */
class DisposeHandle(@JvmField val kind: Int, @JvmField val owner: Any?) {
    fun dispose() {
        when (kind) {
            1 -> (owner as ScrollDirection).onLayout = null
        }
    }
}
