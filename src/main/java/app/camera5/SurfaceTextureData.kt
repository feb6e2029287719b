/*
 * Carries message 1's data: size, rotation in degrees and a callback for the camera texture.
 */
package app.camera5

import android.graphics.SurfaceTexture

class SurfaceTextureData(
    val surfaceCallback: (SurfaceTexture) -> Unit,
    val width: Int,
    val height: Int,
    val rotation: Int
)
