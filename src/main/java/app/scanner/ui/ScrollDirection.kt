package app.scanner.ui

import tasks.LayoutTask

/**
 * A lazy layout's prefetch state: while the layout is in the composition it holds the task that
 * lays out items ahead of the scroll (set by CameraViewTask 0, dropped by its DisposeHandle).
 */
class ScrollDirection {
    var onLayout: LayoutTask? = null
}
