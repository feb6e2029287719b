package app.barcodecount.button

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton

/**
 * An image button of the barcode count toolbar (such as single scan).
 */
class BarcodeCountButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ImageButton(context, attrs, defStyleAttr)
