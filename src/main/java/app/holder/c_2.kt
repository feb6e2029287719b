package app.holder

import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture
import com.belritra.datacapture.core.source.TorchState

/**
 * The proxy of the native camera (obfuscated name kept). The camera engine is not here, so j only
 * records the torch state asked for and returns a future already settled with true (applied).
 */
open class c_2 {
    @JvmField
    var torchState: TorchState? = null

    open fun j(state: TorchState): NativeWrappedFuture? {
        torchState = state
        return NativeWrappedFuture.settledWith(true)
    }
}
