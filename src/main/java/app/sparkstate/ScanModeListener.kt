package app.sparkstate

import app.sparkmode.ScanMode

/** Told when the scanner's scan mode changes. */
interface ScanModeListener {
    fun onModeChanged(previousMode: ScanMode, newMode: ScanMode)
}
