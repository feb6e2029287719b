package imageformat

import util.named.NamedConstant

/** Stand-in for the image pipeline's default image formats (renamed package imageformat). */
object ImageFormats {
    @JvmField
    val JPEG = NamedConstant("JPEG", "jpeg")

    @JvmField
    val HEIF = NamedConstant("HEIF", "heif")
}
