package app.sparkmode

import android.view.ViewGroup

/**
 * The layout the scanner's views are placed in, and the height its toolbar takes at the bottom
 * when the scanner is not full screen.
 */
class ScanContainer(val view: ViewGroup) {
    var toolbarHeight: Int = 0
}
