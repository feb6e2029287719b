package app.ui

/**
 * The spark scan overlay's implementation (DataCaptureOverlayHolder, kind 0), under the name
 * its holders use.
 */
internal typealias OverlayWrapper = DataCaptureOverlayHolder
