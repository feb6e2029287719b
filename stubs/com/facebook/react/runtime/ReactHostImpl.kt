/*
 * Stand-in for com.facebook.react.runtime.ReactHostImpl (React Native): the new-architecture host.
 * start() builds the ReactApplicationContext, has the delegate's TurboModule delegate make the
 * packages' native modules (kept by getName()), asks each package for its view managers (kept by
 * getName(), the first of a name wins), attaches the modules to the context and initializes them.
 * An error while building goes to the delegate's handleInstanceException. There is no JavaScript
 * engine, so the bundle is not run; the packager and dev-support flags are kept but unused.
 */
package com.facebook.react.runtime

import android.app.Activity
import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.fabric.ComponentFactory
import com.facebook.react.uimanager.ViewManager

class ReactHostImpl(
    private val context: Context,
    val delegate: ReactHostDelegate,
    val componentFactory: ComponentFactory,
    val allowPackagerServerAccess: Boolean,
    val useDevSupport: Boolean
) : ReactHost {

    private class Instance(
        val reactContext: ReactApplicationContext,
        val modules: Map<String, NativeModule>,
        val viewManagers: Map<String, ViewManager<*, *>>
    )

    private val lock = Any()

    @Volatile
    private var instance: Instance? = null

    override val currentReactContext: ReactContext?
        get() = instance?.reactContext

    override val nativeModules: Map<String, NativeModule>
        get() = instance?.modules ?: emptyMap()

    override val viewManagers: Map<String, ViewManager<*, *>>
        get() = instance?.viewManagers ?: emptyMap()

    override fun start() {
        synchronized(lock) {
            if (instance != null) {
                return
            }
            try {
                val reactContext = ReactApplicationContext(context)
                val packages = delegate.reactPackages
                val turboModules = delegate.turboModuleManagerDelegateBuilder
                    .setPackages(packages)
                    .setReactApplicationContext(reactContext)
                    .build()
                val modules = turboModules.getModules()
                val managers = LinkedHashMap<String, ViewManager<*, *>>()
                for (reactPackage in packages) {
                    for (manager in reactPackage.createViewManagers(reactContext)) {
                        managers.putIfAbsent(manager.name, manager)
                    }
                }
                reactContext.attachNativeModules(modules)
                for (module in modules.values) {
                    module.initialize()
                }
                instance = Instance(reactContext, modules, managers)
            } catch (e: Exception) {
                delegate.handleInstanceException(e)
            }
        }
    }

    override fun onHostResume(activity: Activity?) {
        instance?.reactContext?.onHostResume(activity)
    }

    override fun onHostPause() {
        instance?.reactContext?.onHostPause()
    }

    override fun onHostDestroy() {
        instance?.reactContext?.onHostDestroy()
    }

    override fun destroy(reason: String, ex: Exception?) {
        synchronized(lock) {
            val running = instance ?: return
            instance = null
            running.reactContext.destroy()
            for (manager in running.viewManagers.values) {
                manager.invalidate()
            }
        }
    }
}
