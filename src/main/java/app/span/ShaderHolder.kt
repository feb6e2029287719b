package app.span

import android.graphics.Shader
import app.geometry.PackedSize

/**
 * Makes a shader for a brush once its drawing size is known. [size] holds the current size as a
 * PackedSize (both sides NaN while unknown); [shaderFactory] builds the shader for a packed size.
 */
class ShaderHolder(val shaderFactory: ShaderFactory) {
    val size = SizeCell()

    fun interface ShaderFactory {
        fun createShader(packedSize: Long): Shader
    }

    class SizeCell {
        // 0x7FC000007FC00000: both sides NaN, the size is not known yet.
        var value: Any? = PackedSize(9205357640488583168L)
    }
}
