package app.context

import android.content.Context

/** The application's context, for code that has no view or activity at hand. Set at start-up. */
object AppContextProvider {
    private var context: Context? = null

    @JvmStatic
    fun set(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun get(): Context = context ?: throw IllegalStateException("The application context was not set")
}
