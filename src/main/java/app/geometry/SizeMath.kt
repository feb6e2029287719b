package app.geometry

import geometry.SizeBits

/** A packed size's width and height (Compose's Size), read as geometry.SizeBits does. */
object SizeMath {
    @JvmStatic
    fun getWidth(size: Long): Float = SizeBits.width(size)

    @JvmStatic
    fun getHeight(size: Long): Float = SizeBits.height(size)
}
