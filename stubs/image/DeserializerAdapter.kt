package image

/** The image pipeline's encoded image under its renamed name: the obfuscated a6.i_2 stand-in. */
typealias DeserializerAdapter = a6.i_2
