/*
 * Supplies React Native with one data-capture native module and one view manager.
 * createNativeModules adds a lifecycle listener and then, under a lock, builds a CoreModule whose
 * three listeners share one EventEmitter. It sets up that module and records it in the shared
 * module registry between beginRegistration and completeRegistration. createViewManagers rebuilds
 * the viewManagers map, and that same map is passed to BelritraDataCaptureCoreModule, so the
 * module refers to whatever managers the latest call created.
 */
package belritra.reactpackage

import callbacks.LifecycleCallback
import capture.frame.CoreModule
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.belritra.datacapture.reactnative.core.BelritraDataCaptureCoreModule
import com.belritra.datacapture.reactnative.core.ui.DataCaptureViewManager
import emitter.EventEmitter
import hub.EventEmitterHub
import registry.LifecycleRegistryHolder
import ui.events.DataCaptureContextListener
import ui.events.DataCaptureViewSizeListener
import ui.events.FrameSourceListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class BelritraReactPackage : ReactPackage {
    private val moduleRegistry = EventEmitterHub.instance
    private val viewRegistry = LifecycleRegistryHolder.instance

    val viewManagers: MutableMap<String, Any> = ConcurrentHashMap()

    private val lifecycleListener = LifecycleCallback(2, this)

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        reactContext.addLifecycleEventListener(lifecycleListener)

        // The lock lives in the companion object, so every package instance shares it and the
        // begin, setup and complete steps of one registration never interleave with another's.
        creationLock.withLock {
            moduleRegistry.beginRegistration(CoreModule::class.java.name)
            val eventEmitter = EventEmitter(reactContext)
            CoreModule(
                frameSourceListener = FrameSourceListener(eventEmitter),
                dataCaptureContextListener = DataCaptureContextListener(eventEmitter),
                dataCaptureViewListener = DataCaptureViewSizeListener(eventEmitter)
            ).also {
                it.setup(reactContext)
                moduleRegistry.completeRegistration(it)
            }
        }

        return mutableListOf(BelritraDataCaptureCoreModule(reactContext, moduleRegistry, viewManagers))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        // Clearing first leaves only the manager made by this call, keyed by its class name.
        viewManagers.clear()
        val viewManager = DataCaptureViewManager(
            moduleRegistry = moduleRegistry
        )
        viewManagers[DataCaptureViewManager::class.java.name] = viewManager
        return mutableListOf(viewManager)
    }

    companion object {
        private val creationLock = ReentrantLock()
    }
}
