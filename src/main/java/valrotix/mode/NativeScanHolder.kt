package valrotix.mode

/** The spark scan mode's native side (ValroTixCore), under the name the scan view's classes use. */
typealias NativeScanHolder = valrotix.ValroTixCore
