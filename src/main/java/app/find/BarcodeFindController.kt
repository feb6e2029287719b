/*
 * Drives a barcode find mode and its view from JSON calls. createView builds both, and later
 * updates go straight to them. Calls that arrive before the mode or view they need are wrapped as
 * JsonAction or ControllerAction objects and queued. The queue is replayed at the end of
 * createView, and each call reports success at once. Resume and pause are forwarded to the view,
 * and onDetach drops the view and mode and unhooks the find listener.
 */
package app.find

import android.content.Context
import android.view.ViewGroup
import app.bridge.TaggedHolder
import app.capture.CaptureContextBase
import app.capture.DataCaptureContextManager
import barcode.bridge.ModeDeserializer
import barcode.find.ui.ViewRunnable
import callbacks.ResultCallback2
import com.horcrux.svg.E0_2
import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFind
import com.belritra.datacapture.barcode.internal.module.find.serialization.NativeBarcodeFindDeserializer
import datacapture.errors.CaptureException
import lifecycle.DeserializationLifecycleObserver
import deserialize.queue.BaseDataCaptureMode
import deserialize.view.BarcodeCheckCallbackAdapter
import find.listener.BarcodeFindListener
import find.mode.BarcodeFindMode
import find.transform.BarcodeFindTransformer
import org.json.JSONObject
import sdc.core.util.SdcUtils
import ui.barcode.popover.ItemsToFindParser
import ui.barcode.settings.ItemListParser

internal class BarcodeFindController(
    val findListener: BarcodeFindListener,
    val viewListener: TaggedHolder,
    val transformer: BarcodeFindTransformer
) : BaseDataCaptureMode(DeserializationLifecycleObserver) {

    var view: barcode.find.ui.BarcodeFindController? = null
    var mode: BarcodeFindMode? = null
        /**
         * The setter is renamed for JVM callers so it does not clash with the setMode method
         * below, which also moves the find listener.
         */
        @JvmName("assignMode") set

    private val modeDeserializer = ModeDeserializer()
    private val viewDeserializer = BarcodeCheckCallbackAdapter(1)
    
    /**
     * This is held as the base type and cast back in createView to get or create the context.
     */
    private val captureContext: CaptureContextBase = DataCaptureContextManager

    var enabled: Boolean = true

    override fun onResume() {
        // Lifecycle events that arrive before a view exists are dropped, not queued.
        val target = view ?: return
        target.post(ViewRunnable(target, 1))
    }

    override fun onPause() {
        val target = view ?: return
        target.post(ViewRunnable(target, 2))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        addToObservers()
    }

    override fun onDetach() {
        super.onDetach()
        removeFromObservers()
        view = null
        // This uses setMode rather than assigning mode, so the find listener is removed from the
        // old mode.
        setMode(null)
        clearPendingActions()
    }

    fun setMode(newMode: BarcodeFindMode?) {
        // The listener moves from the old mode to the new one; passing null only detaches it, and
        // passing the same mode removes the listener and adds it back.
        mode?.listeners?.remove(findListener)
        newMode?.listeners?.add(findListener)
        this.mode = newMode
    }

    /**
     * Makes the find mode and view in containerView from JSON's "BarcodeFind" (mode) and "View"
     * parts. The view is made in the shown app, so it is resumed at once; then the queued updates
     * run.
     */
    fun createView(containerView: ViewGroup, jsonString: String, result: ResultCallback2) {
        try {
            // With no capture context the call fails early and nothing is built.
            if ((captureContext as DataCaptureContextManager).getOrCreateContext() == null) {
                SdcUtils.logError(result, CaptureException(1))
                return
            }
            val json = JSONObject(jsonString)
            // Both keys are required; the exception is caught below and reported through result.
            if (!json.has("BarcodeFind") || !json.has("View")) {
                throw IllegalArgumentException("Unable to create a BarcodeFindView. The given json doesn't contain all the required fields. Required fields = [BarcodeFind, View]")
            }
            val newMode = BarcodeFindMode(NativeBarcodeFind())
            // The mode is assigned before its JSON is applied, because applyModeJson writes
            // enabled and itemsToFind through this.mode rather than through its argument.
            setMode(newMode)
            applyModeJson(newMode, json.getJSONObject("BarcodeFind").toString())
            val newView = barcode.find.ui.BarcodeFindController(containerView.context)
            containerView.addView(newView)
            view = newView
            applyViewJson(newView, json.getJSONObject("View").toString())
            newView.onResume()
            // Queued actions run once mode and view are assigned, because they read both.
            actionsSequence().forEach { invoke -> invoke() }
            result.resolve(null)
        } catch (e: Exception) {
            // Any failure, including malformed JSON, is reported through result; a mode or view
            // assigned before the failure stays in place.
            SdcUtils.logError(result, e)
        }
    }

    /**
     * For example, if updateMode is called before createView, mode is null, so the JsonAction is
     * queued and later applies its JSON to the mode that createView made.
     */
    fun updateMode(modeJson: String, result: ResultCallback2) = runOrQueue(mode != null, JsonAction(this, modeJson, 0), result)

    fun updateView(viewJson: String, result: ResultCallback2) = runOrQueue(view != null, JsonAction(this, viewJson, 1), result)

    fun setViewListener(result: ResultCallback2) = runOrQueue(view != null, ControllerAction(this, 0), result)

    fun resetMode(result: ResultCallback2) = runOrQueue(mode != null, ControllerAction(this, 1), result)

    fun setBarcodeFindTransformer(result: ResultCallback2) = runOrQueue(mode != null, ControllerAction(this, 2), result)

    fun startSearching(result: ResultCallback2) = runOrQueue(view != null, ControllerAction(this, 3), result)

    /**
     * Success is reported either way; without the view or mode it needs, the action is queued and
     * run when createView finishes.
     */
    private fun runOrQueue(targetExists: Boolean, action: () -> Unit, result: ResultCallback2) {
        if (targetExists) action() else enqueueAction(action)
        result.resolve(null)
    }

    fun applyModeJson(target: BarcodeFindMode?, json: String) {
        if (target == null) return

        val deserializer = modeDeserializer
        val wrapperProvider = deserializer.getModeWrapper()
        
        val wrapper = target.wrapper
        val nativeFind = wrapper.nativeFind as NativeBarcodeFind

        val proxyCache = wrapperProvider.getProxyCache()
        // This registers the native object against this mode, so the native deserializer's result
        // can be mapped back to a wrapper.
        proxyCache.put2(NativeBarcodeFind::class, nativeFind, target)

        val sourceString = "source"
        val jsonWrapped = E0_2.g(json, sourceString, json, "fromString(source)")
        
        val nativeDeserializer = wrapperProvider.getNativeDeserializer() as NativeBarcodeFindDeserializer
        
        val nativeModeResult = nativeDeserializer.updateBarcodeFindFromJson(nativeFind, jsonWrapped)
        val updatedWrappers = proxyCache.getOrThrow(NativeBarcodeFind::class, nativeModeResult)
        val updatedMode = updatedWrappers as BarcodeFindMode

        // The JSON is parsed again here to apply enabled and itemsToFind after the native update.
        val json2 = JSONObject(json)
        
        if (json2.has("enabled")) {
            // This targets this.mode rather than target; in both callers shown the two are the
            // same object.
            this.mode?.setEnabled(json2.getBoolean("enabled"))
        }

        if (json2.has("itemsToFind")) {
            // itemsToFind is read as a string and handed to the parser.
            val itemString = json2.getString("itemsToFind")
            
            val itemsParser = ItemsToFindParser(itemString, 2)
            val items = itemsParser.parse()
            
            this.mode?.setItemsToFind(items)
        }
    }

    fun applyViewJson(target: barcode.find.ui.BarcodeFindController?, json: String) {
        if (target == null) return

        // The shared item list is cleared and then refilled, so each call replaces the previous
        // items instead of adding to them.
        val items = viewDeserializer.getItems()
        items.clear()
        val parser = ItemListParser(json)
        BarcodeCheckCallbackAdapter.updateView(target, parser)
        val parsed = parser.parse()
        items.addAll(parsed)
        
        val jsonObject = JSONObject(json)
        // A missing or false startSearching leaves the search state as it is; true does the same
        // as ControllerAction's start-searching branch.
        if (jsonObject.has("startSearching")) {
            if (jsonObject.optBoolean("startSearching", false)) {
                val loop = target.uiController
                loop.d = 1
                
                if (loop.j) {
                    loop.a.h()
                }
            }
        }
    }
}
