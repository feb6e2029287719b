/*
 * Colour description helpers: map the ISO/IEC 23001-8 codes a Matroska track's Colour element
 * carries to the colour space and transfer values the media code stores, -1 when a code has none.
 */
package media

import android.media.MediaFormat

object ColorInfo {

    // Transfer values with no MediaFormat constant of their own.
    const val COLOR_TRANSFER_SRGB = 2
    const val COLOR_TRANSFER_GAMMA_2_2 = 10

    @JvmStatic
    fun isoColorPrimariesToColorSpace(isoColorPrimaries: Int): Int = when (isoColorPrimaries) {
        1 -> MediaFormat.COLOR_STANDARD_BT709
        // BT.470 System B/G, BT.601 625 and 525 lines, SMPTE 240M: all treated as BT.601.
        4, 5, 6, 7 -> MediaFormat.COLOR_STANDARD_BT601_PAL
        9 -> MediaFormat.COLOR_STANDARD_BT2020
        else -> -1
    }

    @JvmStatic
    fun isoTransferCharacteristicsToColorTransfer(isoTransferCharacteristics: Int): Int =
        when (isoTransferCharacteristics) {
            // BT.709, BT.601 and SMPTE 170M share the SDR video curve.
            1, 6, 7 -> MediaFormat.COLOR_TRANSFER_SDR_VIDEO
            4 -> COLOR_TRANSFER_GAMMA_2_2
            13 -> COLOR_TRANSFER_SRGB
            16 -> MediaFormat.COLOR_TRANSFER_ST2084
            18 -> MediaFormat.COLOR_TRANSFER_HLG
            else -> -1
        }
}
