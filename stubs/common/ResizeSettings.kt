package common

/** The image pipeline's resize options under their renamed name: the obfuscated V5.d_2 stand-in. */
typealias ResizeSettings = V5.d_2
