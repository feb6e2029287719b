package app.barcodecount.ui

import android.content.SharedPreferences
import android.view.View

/**
 * Where the floating shutter's position is kept and bounded: the preferences it is stored in, the
 * position it starts at when none is stored, the container it moves in and its own size (px).
 */
class ShutterPositionStore(
    val preferences: SharedPreferences,
    val defaultX: Float,
    val defaultY: Float,
    val container: View,
    val shutterSize: Float
)
