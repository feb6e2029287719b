/*
 * The process-wide application context, stored once by ReactNativeModuleProvider(8) before the
 * Firebase modules are built (as react-native-firebase's app module keeps it), and a helper that
 * throws IllegalArgumentException for the barcode code's argument checks.
 */
package app.holder

import android.content.Context

object ApplicationContextHolder {
    @JvmStatic
    var applicationContext: Context? = null

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
