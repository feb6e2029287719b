// Stand-in for the scanning SDK's size helper (renamed package "sizing"): a size given in JSON, or
// the default where none was given (zero or less).
package sizing

fun resolveSize(size: Float, defaultSize: Float): Float = if (size > 0f) size else defaultSize
