package app.util3

/**
 * How native libraries are loaded (the "NativeLoader" delegate [AppUtils.initLoader] installs):
 * [e] loads the library with the given short name and tells whether it was loaded.
 */
interface b_2 {
    fun e(name: String): Boolean
}
