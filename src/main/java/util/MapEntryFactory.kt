/*
 * String joining helpers: join and concat put the text of a value and a suffix together, as
 * MainApplication does to make the framework token from ANDROID_ID and "1" (a null value gives
 * "null", as string templates do).
 */
package util

object MapEntryFactory {
    @JvmStatic
    fun join(value: Any?, suffix: String): String = value.toString() + suffix

    @JvmStatic
    fun concat(value: String?, suffix: String): String = value.toString() + suffix
}
