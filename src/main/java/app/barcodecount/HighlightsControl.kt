package app.barcodecount

import android.widget.TextView

/** Holds the count view's clearButton, a button with a text label, while it is shown. */
class HighlightsControl {
    /** A button and the label on it. */
    class LabeledButton(@JvmField val label: TextView)

    @JvmField
    var clearButton: LabeledButton? = null
}
