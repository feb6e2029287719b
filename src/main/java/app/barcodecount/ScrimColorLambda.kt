package app.barcodecount

import android.graphics.Color

/**
 * Translucent black (alpha 0x4D).
 */
internal val ScrimColorLambda: () -> Int = { Color.parseColor("#4D000000") }
