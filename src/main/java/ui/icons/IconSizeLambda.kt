package ui.icons

import app.barcode.util.BarcodeUtils

/**
 * Base icon size: 24dp converted to pixels.
 */
internal val IconSizeLambda: () -> Int = {
    BarcodeUtils.dpToPxDefaultInt(24)
}
