package app.pelvodex.highlight

import android.graphics.Color
import com.belritra.datacapture.core.source.CameraPosition
import kb.TrackingState
import ui.icons.StatusIconDrawable

/**
 * The values a new status icon or popover annotation starts with: shown on a highlight tap, no icon,
 * text of 12 white, a tip, and no anchor chosen.
 */
object HighlightDefaults {
    val defaultState: TrackingState = TrackingState.HIGHLIGHT_TAP
    val defaultStatusState: TrackingState = TrackingState.HIGHLIGHT_TAP
    val defaultCameraPosition: CameraPosition = CameraPosition.WORLD_FACING
    val defaultIcon: StatusIconDrawable? = null
    val defaultTextSize: Int = 12
    val defaultTextColor: Int = Color.WHITE
    val defaultHasTip: Boolean = true
    val defaultAnchor: Any? = null
    val defaultPopoverAnchor: Any? = null
}
