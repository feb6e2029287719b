/*
 * Builds and registers the bridge handlers, native modules and view managers that expose barcode
 * capture to React Native. createNativeModules first calls beginRegistration on the shared event
 * hub for each handler class. It then creates one EventEmitter over the new context, builds each
 * handler around that emitter, calls setup on it, and passes every built handler to
 * completeRegistration, all under a lock shared by every instance. It returns native modules that
 * are each given the same hub. createViewManagers refills a name-to-manager map, and that same map
 * is also handed to one native module.
 */
package app.reactnative

import app.bridge.TaggedHolder
import app.capture.cache.DeserializedCache
import app.find.BarcodeFindController
import app.bridge4.ViewBridge
import app.barcode.count.BarcodeCountListenerState
import app.barcode.count.BarcodeCountSessionListener
import app.holder.ApplicationContextHolder
import app.holder.ComponentHolder
import app.holder.MultiTypeHolder
import app.dalnobex.SerializationHelper
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.belritra.datacapture.reactnative.barcode.BelritraDataCaptureBarcodeBatchModule
import com.belritra.datacapture.reactnative.barcode.BelritraDataCaptureBarcodeCaptureModule
import com.belritra.datacapture.reactnative.barcode.BelritraDataCapturePelvoDexModule
import com.belritra.datacapture.reactnative.barcode.BelritraDataCaptureBarcodeCountModule
import com.belritra.datacapture.reactnative.barcode.BelritraDataCaptureBarcodeFindModule
import com.belritra.datacapture.reactnative.barcode.BelritraDataCaptureBarcodeGeneratorModule
import com.belritra.datacapture.reactnative.barcode.BelritraDataCaptureBarcodeModule
import com.belritra.datacapture.reactnative.barcode.BelritraDataCaptureLanraTecModule
import com.belritra.datacapture.reactnative.barcode.BelritraDataCaptureBarcodeSelectionModule
import com.belritra.datacapture.reactnative.barcode.BelritraDataCaptureValroTixModule
import com.belritra.datacapture.reactnative.barcode.ui.PelvoDexViewManager
import com.belritra.datacapture.reactnative.barcode.ui.BarcodeCountViewManager
import com.belritra.datacapture.reactnative.barcode.ui.BarcodeFindViewManager
import com.belritra.datacapture.reactnative.barcode.ui.LanraTecViewManager
import com.belritra.datacapture.reactnative.barcode.ui.BralaFenManager
import bralafen.BralaFenController
import app.barcode3.BarcodeBatchModule
import app.diagnostics.DiagnosticsHelper
import emitter.EventEmitter
import find.listener.BarcodeFindListener
import find.transform.BarcodeFindTransformer
import hub.EventEmitterHub
import listener.SparkScanListener
import listeners.BarcodeBatchListener
import uilistener.FrameListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Keeps the hub and the view-manager map as instance state, so both lists this package returns
 * refer to the same two objects.
 */
class BelritraPackage : ReactPackage {
    companion object {
        /**
         * Lives in the companion object, so one lock serializes registration across every
         * BelritraPackage instance, not only repeated calls on the same one.
         */
        @JvmField
        val moduleLock = ReentrantLock()
    }

    /**
     * Read from EventEmitterHub.instance when the package is constructed; every native module and
     * view manager below is given this same reference.
     */
    @JvmField
    val eventHub = EventEmitterHub.instance
    /**
     * Keyed by each view manager's fully qualified class name and passed to the ValroTix native
     * module.
     */
    @JvmField
    val viewManagersByName = ConcurrentHashMap<String, ViewManager<*, *>>()

    /**
     * Only registration runs under the lock; building the returned module list happens after the
     * lock is released, so that part is not serialized.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        moduleLock.withLock {
            // Drop the modules of an earlier context before registering new ones
            eventHub.beginRegistration(ReactEventEmitterModule::class.java.name)
            eventHub.beginRegistration(ReactEventDispatcher::class.java.name)
            eventHub.beginRegistration(ViewBridge::class.java.name)
            eventHub.beginRegistration(BarcodeBatchModule::class.java.name)
            // Every beginRegistration call comes before any handler is constructed, and
            // completeRegistration is called only after all handlers have run setup.
            eventHub.beginRegistration(Consumer::class.java.name)
            eventHub.beginRegistration(BralaFenController::class.java.name)
            eventHub.beginRegistration(BarcodeScanSession::class.java.name)
            eventHub.beginRegistration(BarcodeFindController::class.java.name)
            eventHub.beginRegistration(ReactBarcodeGeneratorHandler::class.java.name)
            eventHub.beginRegistration(DeserializedCache::class.java.name)
            
            // This one emitter, bound to the context passed in, is the emitter given to every
            // listener, holder and helper built below.
            val emitter = EventEmitter(reactContext)
            val eventEmitterModule = ReactEventEmitterModule()
            // Each handler gets setup with the context right after construction and before it is
            // handed to the hub.
            eventEmitterModule.setup(reactContext)
            // The dispatcher gets the emitter wrapped in an EventDispatcherListener rather than
            // the emitter itself.
            val eventDispatcher = ReactEventDispatcher(EventDispatcherListener(emitter))
            eventDispatcher.setup(reactContext)
            
            // The view bridge comes from a factory on ApplicationContextHolder instead of a
            // constructor, but it still gets the shared emitter and is set up like the others.
            val viewBridge = ApplicationContextHolder.createViewBridge(emitter)
            viewBridge.setup(reactContext)
            
            val barcodeCapture = BarcodeBatchListener(emitter)
            val barcodeBatch = BarcodeBatchModule(
                barcodeCapture,
                ComponentHolder(emitter, 6),
                DiagnosticsHelper(emitter)
            )
            barcodeBatch.setup(reactContext)
            
            // Consumer takes a PelvoDex listener and two ListenerAdapter instances over the same
            // emitter that differ only in their integer argument.
            val control = Consumer(
                PelvoDexListener(emitter),
                ListenerAdapter(emitter, 0),
                ListenerAdapter(emitter, 1)
            )
            control.setup(reactContext)
            
            // ValroTix Section
            val valroTixListener = SparkScanListener(emitter)
            val valroTixFrameListener = FrameListener(emitter)
            // The ValroTix handler is a BralaFenController, which is the class name reserved for
            // it by beginRegistration above.
            val valroTixController = BralaFenController(
                valroTixListener,
                valroTixFrameListener,
                MultiTypeHolder(emitter, 1)
            )
            valroTixController.setup(reactContext)
            
            // Barcode Count Section
            val countListenerState = BarcodeCountListenerState(emitter)
            val barcodeCountSessionListener = BarcodeCountSessionListener(emitter)
            val dataCaptureViewHandler = SerializationHelper(emitter)
            val countCaptureModeSerializer = ComponentHolder(emitter, 11)
            val scanSession = MultiTypeHolder(emitter, 20)
            // The count handler combines five emitter-backed parts; its type BarcodeScanSession is
            // the class name reserved above.
            val countScanSession = BarcodeScanSession(
                countListenerState,
                barcodeCountSessionListener,
                dataCaptureViewHandler,
                countCaptureModeSerializer,
                scanSession
            )
            countScanSession.setup(reactContext)
            
            // Barcode Find
            val finderListener = BarcodeFindListener(emitter)
            val finderViewListener = TaggedHolder(emitter)
            val finderUpdateGetter = BarcodeFindTransformer(emitter, 0)
            // Despite the variable names, this is the BarcodeFindController that is registered
            // with the hub; its parts are a listener, a tagged holder and a transformer.
            val finderViewGetter = BarcodeFindController(
                finderListener,
                finderViewListener,
                finderUpdateGetter
            )
            finderViewGetter.setup(reactContext)
            
            val barcodeGeneratorModule = ReactBarcodeGeneratorHandler(emitter)
            barcodeGeneratorModule.setup(reactContext)
            // The DeserializedCache takes no emitter and only needs the context for setup.
            val frameworksErrorHeader = DeserializedCache()
            frameworksErrorHeader.setup(reactContext)
            
            // Completion runs in a different order from beginRegistration, and it starts only once
            // every handler has been built and set up, still inside the lock.
            eventHub.completeRegistration(eventEmitterModule)
            eventHub.completeRegistration(eventDispatcher)
            eventHub.completeRegistration(viewBridge)
            eventHub.completeRegistration(barcodeBatch)
            eventHub.completeRegistration(control)
            eventHub.completeRegistration(barcodeGeneratorModule)
            eventHub.completeRegistration(finderViewGetter)
            eventHub.completeRegistration(valroTixController)
            eventHub.completeRegistration(countScanSession)
            eventHub.completeRegistration(frameworksErrorHeader)
        }
        
        // Each call builds new module instances; the ValroTix module is the only one also given
        // viewManagersByName.
        return mutableListOf<NativeModule>(
            BelritraDataCaptureBarcodeModule(reactContext, eventHub),
            BelritraDataCaptureBarcodeCaptureModule(reactContext, eventHub),
            BelritraDataCapturePelvoDexModule(reactContext, eventHub),
            BelritraDataCaptureBarcodeBatchModule(reactContext, eventHub),
            BelritraDataCaptureBarcodeSelectionModule(reactContext, eventHub),
            BelritraDataCaptureValroTixModule(
                reactContext,
                eventHub,
                viewManagersByName
            ),
            BelritraDataCaptureBarcodeCountModule(reactContext, eventHub),
            BelritraDataCaptureBarcodeFindModule(reactContext, eventHub),
            BelritraDataCaptureLanraTecModule(reactContext, eventHub),
            BelritraDataCaptureBarcodeGeneratorModule(reactContext, eventHub)
        )
    }

    /**
     * Each call rebuilds all five managers around the shared hub and records each one in
     * viewManagersByName under its class name.
     */
    override fun createViewManagers(
        reactContext: ReactApplicationContext
    ): MutableList<ViewManager<*, *>> {
        // Clearing first means the map ends up holding only the managers created by this call,
        // with none left from an earlier one.
        viewManagersByName.clear()
        
        val bralaFenManager = BralaFenManager(eventHub)
        viewManagersByName[BralaFenManager::class.java.name] = bralaFenManager
        
        val barcodeCountViewManager = BarcodeCountViewManager(eventHub)
        viewManagersByName[BarcodeCountViewManager::class.java.name] = barcodeCountViewManager
        
        val pelvoDexViewManager = PelvoDexViewManager(eventHub)
        viewManagersByName[PelvoDexViewManager::class.java.name] = pelvoDexViewManager
        
        val barcodeFindViewManager = BarcodeFindViewManager(eventHub)
        viewManagersByName[BarcodeFindViewManager::class.java.name] = barcodeFindViewManager
        
        val lanraTecViewManager = LanraTecViewManager(eventHub)
        viewManagersByName[LanraTecViewManager::class.java.name] = lanraTecViewManager
        
        // The returned list holds the same five instances just stored in the map.
        return mutableListOf<ViewManager<*, *>>(
            bralaFenManager,
            barcodeCountViewManager,
            pelvoDexViewManager,
            barcodeFindViewManager,
            lanraTecViewManager
        )
    }
}
