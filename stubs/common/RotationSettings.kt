package common

/** The image pipeline's rotation options under their renamed name: the obfuscated V5.e_2 stand-in. */
typealias RotationSettings = V5.e_2
