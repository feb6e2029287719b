package Fb

import com.belritra.datacapture.core.common.geometry.Quadrilateral

/**
 * Stands in for the scanning SDK's pick tracked object (renamed package Fb): its tracking id and
 * its location in the frame.
 */
class TrackedObject(private val id: Int, private val location: Quadrilateral) {
    fun id(): Int = id

    fun location(): Quadrilateral = location
}
