package com.facebook.react.devsupport

import com.belritra.datacapture.core.internal.sdk.common.NativeContextStatus

/**
 * One obfuscated name serving two callers: React Native's dev bundle download callback (told when
 * the bundle was written, of the bundler's progress, or of the failure; no-ops unless overridden),
 * and the data capture context status posted to the capture view: [code] the status code,
 * [message] its message.
 */
open class c_2(@JvmField val code: Int, @JvmField val message: String?) {
    /** A download callback carries no status. */
    constructor() : this(0, null)

    /** The status the context reported, as its code and message. */
    constructor(status: NativeContextStatus) : this(status.code, status.message)

    open fun onSuccess() {}

    open fun onProgress(status: String?, done: Int?, total: Int?) {}

    open fun onFailure(cause: Exception) {}
}
