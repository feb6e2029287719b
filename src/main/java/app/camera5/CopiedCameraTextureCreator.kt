/*
 * No-argument factory whose every call returns what the native copied texture's create method
 * gives.
 */
package app.camera5

import com.belritra.datacapture.core.internal.module.ui.video.NativeCopiedCameraTexture

internal object CopiedCameraTextureCreator : () -> NativeCopiedCameraTexture {
  override fun invoke(): NativeCopiedCameraTexture = NativeCopiedCameraTexture.create()
}
