/*
 * Holds a fill color, stroke color and stroke width as an immutable value. Equality and hashing
 * cover exactly those three fields, and toString prints both colors as hex.
 */
package app.style

import app.text.HexDigits

class Brush(@JvmField val fillColor: Int, @JvmField val strokeColor: Int, @JvmField val strokeWidth: Float) {
    
    companion object {
        @JvmField
        val SERIALIZER = com.belritra.datacapture.barcode.internal.module.find.serialization.a_2(4)
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because other?.javaClass is null for a null argument, this check also rejects null.
        if (javaClass != other?.javaClass) return false
        
        other as Brush
        
        if (fillColor != other.fillColor) return false
        if (strokeColor != other.strokeColor) return false
        if (strokeWidth != other.strokeWidth) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        // Folds the three fields with multiplier 31, in the same order equals checks them.
        var result = fillColor
        result = 31 * result + strokeColor
        result = 31 * result + strokeWidth.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "Brush{" +
            "fillColor=" + 
            toHexColor(fillColor) +
            ", strokeColor=" +
            toHexColor(strokeColor) +
            ", strokeWidth=" + strokeWidth +
            '}'
    }

    // Formats a color as '#' followed by eight hex digits, most significant first
    private fun toHexColor(color: Int): String {
        // Nine chars: index 0 holds '#' and indexes 1 to 8 hold the nibbles.
        val chars = CharArray(9)
        var value = color
        // Fills from the right with the lowest nibble at index 8; eight shifts consume all 32
        // bits, so 0x1234 gives #00001234 and negative colors still print eight digits.
        for (i in 8 downTo 1) {
            chars[i] = HexDigits.DIGITS[value and 0xf]
            value = value ushr 4
        }
        chars[0] = '#'
        return String(chars)
    }
}
