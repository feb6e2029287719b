// Stand-in for the scanning SDK's camera switch control state (renamed package cameraswitch): the
// camera it switches and where the current camera position comes from.
package cameraswitch

import com.belritra.datacapture.core.source.CameraPosition

class CameraSwitcher(val camera: Any?, val positionSource: PositionSource) {
    fun interface PositionSource {
        fun position(): CameraPosition
    }
}
