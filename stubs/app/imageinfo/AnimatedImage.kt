// Stand-in for Fresco's animated image (renamed package app.imageinfo): its size, -1 where the
// image doesn't say.
package app.imageinfo

class AnimatedImage(private val width: Int, private val height: Int) {
    fun getWidth(): Int = width

    fun getHeight(): Int = height
}
