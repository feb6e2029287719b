package app.overlay

/**
 * The spark scan overlay's implementation (DataCaptureOverlayHolder, kind 0), under the name
 * the mini preview uses.
 */
internal typealias OverlayImpl = app.ui.DataCaptureOverlayHolder
