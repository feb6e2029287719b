package camera.constants

import cards.CardData
import drawing.FloatPropertyWrapper

/**
 * Places a card of the camera overlay by its tracked shape: the shape's corner it sits at.
 */
interface CameraConstants {
    fun findFarthestCorner(viewHolder: CardData, drawData: FloatPropertyWrapper): android.support.v4.media.session.b_2
}
