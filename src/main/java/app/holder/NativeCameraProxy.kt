package app.holder

import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture
import com.belritra.datacapture.core.source.TorchState

/**
 * The proxy of the native camera. The camera engine is not here, so setTorchState only records the
 * torch state asked for and returns a future already settled with true (applied).
 */
open class NativeCameraProxy {
    @JvmField
    var torchState: TorchState? = null

    open fun setTorchState(state: TorchState): NativeWrappedFuture? {
        torchState = state
        return NativeWrappedFuture.settledWith(true)
    }
}
