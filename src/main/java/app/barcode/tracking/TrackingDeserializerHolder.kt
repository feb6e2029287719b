/*
 * Builds and owns the native barcode tracking deserializer and turns JSON into batch modes and
 * overlays. The init block passes an AnimationUpdateListener to a TrackingSessionProvider, creates
 * the deserializer with that provider, stores the provider in the shared proxy cache under the
 * listener, and gives the deserializer a listener that holds this object only through a weak
 * reference. modeFromJson and basicOverlayFromJson hand their results to the BarcodeBatchModule in
 * the listener field when it is set. The module only sees modes parsed after that field is
 * assigned.
 */
package app.barcode.tracking

import app.barcode3.BarcodeBatchModule
import app.task.ActionLambda
import barcode.bridge.DataCaptureModeWrapper
import modes.DeserializerProvider
import com.facebook.react.views.text.b_2
import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTracking
import com.belritra.datacapture.barcode.batch.internal.module.serialization.NativeBarcodeTrackingDeserializer
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import java.lang.ref.WeakReference
import proxy.ProxyCacheHolder

class TrackingDeserializerHolder: DeserializerProvider {

    @JvmField val holder: AnimationUpdateListener
    @JvmField val wrapper: DataCaptureModeWrapper
    @JvmField internal var listener: BarcodeBatchModule? = null

    init {
        val updateListener = AnimationUpdateListener(0)
        val sessionProvider = TrackingSessionProvider(updateListener)
        val deserializer = NativeBarcodeTrackingDeserializer.create(sessionProvider)

        this.holder = updateListener;
        this.wrapper = DataCaptureModeWrapper(deserializer)

        // The session provider goes into the shared proxy cache under the listener's class and
        // this listener instance, so other code can find it from the listener.
        ProxyCacheHolder.proxyObject.getOrPut(AnimationUpdateListener::class, this.holder, ActionLambda(24, sessionProvider))

        val listener = b_2()
        // The weak reference lets the deserializer's listener reach this holder without keeping it
        // alive.
        listener.a = WeakReference(this)

        deserializer.setListener(CipherUtils(listener, this))
    }

    override fun dataCaptureModeDeserializer(): NativeDataCaptureModeDeserializer
        {
            return wrapper.captureModeDeserializer
        }

    /**
     * The wrapper stores the deserializer under a wider type, so it is cast back here; the cast
     * fails if the wrapper holds some other deserializer.
     */
    private val trackingDeserializer: NativeBarcodeTrackingDeserializer
        get() = wrapper.nativeDeserializer as NativeBarcodeTrackingDeserializer

    /**
     * A batch mode from its JSON, with the settings the native deserializer reads from it, added to
     * the given context; the module listening to this holder gets it as its mode, and its listener
     * hears the mode from now on (clearOverlays removes it again).
     */
    @Throws(errors.DeserializationException::class)
    fun modeFromJson(dataCaptureContext: app.context.DataCaptureContext, modeJson: String): BarcodeBatch {
        // Malformed JSON throws from the JSONObject constructor before this check; a JSON with no
        // type field fails the check just as a wrong type does.
        val type = org.json.JSONObject(modeJson).optString("type")
        if (type != "barcodeTracking") {
            throw errors.DeserializationException("Not a barcode tracking mode: $type")
        }
        val settings = BarcodeTrackingSettingsHolder()
        // The native settings are filled in place before the mode is built, so the mode starts
        // with the JSON's values.
        trackingDeserializer.updateSettingsFromJson(settings.nativeSettings, modeJson)
        val mode = BarcodeBatch(settings)
        mode.setDataCaptureContext(dataCaptureContext)
        // With no module set, the mode is returned without any listener attached.
        listener?.let { module ->
            mode.listeners.add(module.barcodeBatchListener)
            module.barcodeBatchListener.onModeAdded(mode)
            module.mode = mode
        }
        return mode
    }

    fun advancedOverlayFromJson(mode: BarcodeBatch, overlayJson: String): scan.batch.AdvancedOverlayWrapper =
        scan.batch.AdvancedOverlayWrapper(trackingDeserializer.advancedOverlayFromJson(overlayJson))

    /** The basic overlay in the JSON's style, reporting to the module's basic overlay listener. */
    fun basicOverlayFromJson(mode: BarcodeBatch, overlayJson: String): overlay.TrackingOverlay =
        overlay.TrackingOverlay(
            trackingDeserializer.basicOverlayFromJson(mode.tracking.holder as NativeBarcodeTracking, overlayJson)
        ).apply { listener = this@TrackingDeserializerHolder.listener?.barcodeBatchBasicOverlayListener }
}
