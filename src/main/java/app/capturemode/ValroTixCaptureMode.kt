package app.capturemode

/** The capture mode a ValroTix scanner runs in; its overlays are drawn for this mode. */
class ValroTixCaptureMode
