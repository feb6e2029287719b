package app.capturemode

/** The capture mode a ValroTix scanner runs in (the mode's native side, ValroTixCore). */
typealias ValroTixCaptureMode = valrotix.ValroTixCore
