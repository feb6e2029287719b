package app.viewfinder

import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder

/** A viewfinder that hands the scanning SDK its native counterpart. */
interface Interceptor {
    fun nativeViewfinder(): NativeViewfinder
}
