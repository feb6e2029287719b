package app.util3

/**
 * How native libraries are loaded (the "NativeLoader" delegate [AppUtils.initLoader] installs):
 * [loadLibrary] loads the library with the given short name and tells whether it was loaded.
 */
interface NativeLoaderDelegate {
    fun loadLibrary(name: String): Boolean
}
