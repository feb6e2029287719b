package app.barcodecount

import android.widget.TextView

/** Holds the count view's button, a button with a text label, while it is shown. */
class LabelControl {
    /** A button and the label on it. */
    class LabeledButton(@JvmField val label: TextView)

    @JvmField
    var button: LabeledButton? = null
}
