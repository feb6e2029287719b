/*
 * Hidden ImageView with a fixed id and default elevation that shows a shutter droplet drawable
 * wrapped in a ripple.
 */
package belritra.anchor

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.ImageView
import elevation.ElevationHolder

class RippleImageView(context: Context) : ImageView(context) {
    init {
        id = R.id.barcode_scan_ripple_image_view
        visibility = View.GONE
        // The elevation holder's value is read as a Number and converted to a Float.
        elevation = (ElevationHolder.defaultElevation.value as Number).toFloat()
        val droplet = context.getDrawable(R.drawable.sc_ic_camera_shutter_droplet)
        // With no mask layer given, the ripple is clipped by the droplet content layer.
        val ripple =
            RippleDrawable(
                ColorStateList.valueOf(
                    context.getColor(R.color.sc_color_camera_shutter_ripple)
                ),
                droplet,
                null
            )
        setImageDrawable(ripple)
    }
}
