package com.facebook.react.devsupport

/**
 * React Native's dev bundle download callback (obfuscated name c_2): told when the bundle was
 * written, of the bundler's progress, or of the failure.
 */
interface c_2 {
    fun onSuccess()

    fun onProgress(status: String?, done: Int?, total: Int?)

    fun onFailure(cause: Exception)
}
