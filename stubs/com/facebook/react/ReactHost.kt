/*
 * Stand-in for com.facebook.react.ReactHost (React Native): the new-architecture host of one React
 * instance. start() builds the ReactApplicationContext and the native modules and view managers of
 * the packages; they are then found by name. No JavaScript engine runs behind it.
 */
package com.facebook.react

import android.app.Activity
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.ViewManager

interface ReactHost {
    /** The context of the running instance, or null before start() and after destroy(). */
    val currentReactContext: ReactContext?

    /** The native modules of the running instance by getName(); empty before start(). */
    val nativeModules: Map<String, NativeModule>

    /** The view managers of the running instance by getName(); empty before start(). */
    val viewManagers: Map<String, ViewManager<*, *>>

    /** Builds the instance once; later calls find it running. */
    fun start()

    fun getNativeModule(name: String): NativeModule? = nativeModules[name]

    fun getViewManager(name: String): ViewManager<*, *>? = viewManagers[name]

    fun onHostResume(activity: Activity?)

    fun onHostPause()

    fun onHostDestroy()

    /** Tears the instance down; a later start() builds a new one. */
    fun destroy(reason: String, ex: Exception?)

    companion object {
        /**
         * A lambda over a flag that the merged switch ThunkSwitch1 names under this class; the
         * host it belongs to is not held, so the flag is only taken.
         */
        @JvmStatic
        fun a(flag: Boolean?): Unit = Unit
    }
}
