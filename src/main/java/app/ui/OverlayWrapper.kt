package app.ui

/** The spark scan overlay's implementation (OverlayImpl), under the name its holders use. */
typealias OverlayWrapper = app.overlay.OverlayImpl
