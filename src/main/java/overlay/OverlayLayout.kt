package overlay

import com.belritra.datacapture.core.common.geometry.Anchor

/**
 * Which anchors an offset moves a control away from which edge: the start (left) edge, the end
 * (right) edge, the top and the bottom. Centered anchors take no offset on that axis.
 */
object OverlayLayout {
    val startAnchors = setOf(Anchor.TOP_LEFT, Anchor.CENTER_LEFT, Anchor.BOTTOM_LEFT)
    val endAnchors = setOf(Anchor.TOP_RIGHT, Anchor.CENTER_RIGHT, Anchor.BOTTOM_RIGHT)
    val topAnchors = setOf(Anchor.TOP_LEFT, Anchor.TOP_CENTER, Anchor.TOP_RIGHT)
    val bottomAnchors = setOf(Anchor.BOTTOM_LEFT, Anchor.BOTTOM_CENTER, Anchor.BOTTOM_RIGHT)
}
