/*
 * Parses the default label colour from a fixed hex string, read lazily by ButtonSettings.
 */
package app.actionmenu

import android.graphics.Color

object DefaultTextColor : () -> Int {
    override fun invoke(): Int = Color.parseColor("#3D4852")
}
