package util

/**
 * Two values kept together, such as a keyer and the class of data it keys.
 */
class Tuple(@JvmField val first: Any?, @JvmField val second: Any?)
