package app.overlay

/** The overlay a mini preview draws over its capture view: the spark scan overlay (OverlayHolder). */
typealias MiniPreviewOverlay = app.ui.OverlayHolder
