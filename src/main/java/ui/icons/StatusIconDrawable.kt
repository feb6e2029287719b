/*
 * Describes a status icon by type and tint and builds the matching Android drawable on demand. The
 * type picks a drawable resource, and getDrawable2 loads that resource once with the tint applied
 * and caches it. The companion holds lazily computed icon sizes shared across all instances.
 */
package ui.icons

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

class StatusIconDrawable(
    val type: StatusIconType?,
    val tint: Int?,
    val secondaryTint: Int?,
    val inset: Int?,
    val scale: Float,
    val style: IconStyle?,
) {
    var layerDrawable: LayerDrawable? = null
    /**
     * Cache filled by the first getDrawable2 call that finds a resource.
     */
    private var drawable: Drawable? = null

    /**
     * A null type, or any type not listed, yields no resource, and getDrawable2 then returns null
     * without caching.
     */
    private val iconRes: Int?
        get() = when (type) {
            null -> null
            StatusIconType.EXPECTED_BARCODE -> R.drawable.ic_status_expected_barcode
            StatusIconType.SCANNED_BARCODE -> R.drawable.ic_status_scanned_barcode
            StatusIconType.ACCEPTED_BARCODE -> R.drawable.ic_status_accepted_barcode
            StatusIconType.CHECK -> R.drawable.ic_status_check
            StatusIconType.MATCHED -> R.drawable.ic_status_matched
            StatusIconType.VERIFIED -> R.drawable.ic_status_verified
            StatusIconType.CROSS -> R.drawable.ic_status_cross
            StatusIconType.INFO -> R.drawable.ic_status_info
            StatusIconType.INFO_OUTLINE -> R.drawable.ic_status_info_outline
            StatusIconType.WARNING -> R.drawable.ic_status_warning
            StatusIconType.WARNING_SMALL -> R.drawable.ic_status_warning_small
            StatusIconType.ARROW_RIGHT -> R.drawable.ic_status_arrow_right
            StatusIconType.PAUSE -> R.drawable.ic_status_pause
            StatusIconType.PLAY -> R.drawable.ic_status_play
            StatusIconType.QUANTITY -> R.drawable.ic_status_quantity
            StatusIconType.MATCHED_MISSING -> R.drawable.ic_status_matched_missing
            StatusIconType.MATCHED_EXCESS -> R.drawable.ic_status_matched_excess
            StatusIconType.MISMATCHED -> R.drawable.ic_status_mismatched
            StatusIconType.VERIFIED_MISSING -> R.drawable.ic_status_verified_missing
            StatusIconType.VERIFIED_EXCESS -> R.drawable.ic_status_verified_excess
            StatusIconType.VERIFIED_MISMATCHED -> R.drawable.ic_status_verified_mismatched
            StatusIconType.NONE -> R.drawable.ic_status_none
            // The icon names the JavaScript side sends have no drawable here.
            else -> null
        }

    fun getDrawable2(context: Context): Drawable? {
        // Once cached, the same instance is returned for any later context, so the first call's
        // theme sticks.
        drawable?.let { return it }

        val resId = iconRes ?: return null
        val drawableRes = context.resources.getDrawable(resId, context.theme)
        // SRC_ATOP paints the tint over the icon's own opaque pixels and keeps its shape. A null
        // tint becomes 0, which is fully transparent, so the icon's colors are left unchanged.
        drawableRes.setColorFilter(PorterDuffColorFilter(tint ?: 0, PorterDuff.Mode.SRC_ATOP))
        return drawableRes.also {
            drawable = it
        }
    }

    companion object {
        /**
         * Both values are computed on first access and then reused; halfIconSize reads iconSizeDp.
         */
        val iconSizeDp: Lazy<Int> = lazy(IconSizeLambda)
        val halfIconSize: Lazy<Float> = lazy(HalfIconSizeLambda)
    }
}
