package app.ui

/**
 * The spark scan overlay's implementation (DataCaptureOverlayHolder, kind 0), under the name
 * its message handler uses.
 */
internal typealias ValroTixOverlayImpl = DataCaptureOverlayHolder
