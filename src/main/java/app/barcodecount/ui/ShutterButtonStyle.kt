/*
 * Holds a shutter button's style number, inner and outer radii and current size. It also opens the
 * private SharedPreferences file where FloatingShutterDragListener stores the dragged shutter
 * position.
 */
package app.barcodecount.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Size

@SuppressLint("UseKtx")
class ShutterButtonStyle(
    val shutterStyle: Int,
    context: Context,
    val innerRadius: Float,
    val outerRadius: Float
) {

    val preferences: SharedPreferences = context.getSharedPreferences("com.belritra.barcode.count_shutter_button", Context.MODE_PRIVATE)
    var size = Size(0, 0)
}
