package app.camera5

import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeTextureBinding

/**
 * One frame the render thread hands to the preview renderer: its size, whether it holds a picture,
 * the texture it is in and the texture coordinate transform (row-major 4x4 values).
 */
class FrameData(
    val frameSize: Size2,
    val isValid: Boolean,
    val textureBinding: NativeTextureBinding,
    val textureTransform: List<Float>,
)
