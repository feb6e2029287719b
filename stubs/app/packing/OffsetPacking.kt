// Stand-in for Compose's offset packing (renamed package app.packing): x and y as two floats in
// one long, x in the high 32 bits, laid out as units.SizePacking packs a size.
package app.packing

object OffsetPacking {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = units.SizePacking.pack(x, y)
}
