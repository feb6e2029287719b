package app.ui

/** The spark scan overlay's implementation (OverlayImpl), under the name its message handler uses. */
typealias ValroTixOverlayImpl = app.overlay.OverlayImpl
