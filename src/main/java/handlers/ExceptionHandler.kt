/*
 * The exception handler MainApplication gives its ReactHost (as ExceptionHandler(25)): an error of
 * the React instance is logged and thrown on, so a failed start is not silently swallowed. The kind
 * is the role number the merged class was built with; the first commit builds only kind 25.
 */
package handlers

import android.util.Log

class ExceptionHandler(val kind: Int) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        Log.e("ReactNative", "React instance error (handler kind $kind)", error)
        throw error
    }
}
