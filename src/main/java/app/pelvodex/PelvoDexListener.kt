/*
 * Handles the native deserializer's start and finish callbacks for modes and settings, and keeps
 * the shared proxy cache stocked with wrappers for each native object passed in. Every callback
 * first resolves the owning module through a weak reference and returns early if it is gone. It
 * then keys cache entries by class plus native instance, so repeated callbacks for the same object
 * reuse existing entries. Mode callbacks also attach a single ObjectWrapper to the mode bridge.
 */
package app.pelvodex

import app.bridge.TaggedHolder
import app.camera.BarcodeCountOverlayUiListener
import app.wrapper3.PelvoDexSettingsWrapper
import app.wrapper3.ObjectWrapper
import app.factory2.NativePelvoDexLambda
import json.ItemListParser
import app.barcode.tracking.JsonValueProvider
import proxy.ProxyCacheHolder
import util.MapEntryFactory
import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDex
import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDexSettings
import com.belritra.datacapture.barcode.internal.module.check.serialization.NativePelvoDexDeserializer
import com.belritra.datacapture.barcode.internal.module.check.serialization.NativePelvoDexDeserializerListener
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import java.lang.ref.WeakReference

/**
 * forwarder is held strongly while the module is held only weakly; PelvoDexModule's init supplies
 * both.
 */
class PelvoDexListener(
    val forwarder: BarcodeCountOverlayUiListener,
    module: PelvoDexModule,
) : NativePelvoDexDeserializerListener() {
    val proxyCache: TaggedHolder = ProxyCacheHolder.proxyCache
    /**
     * The module installs this listener on its own deserializer, so holding the module weakly
     * keeps the listener from pinning it in memory.
     */
    val moduleRef = WeakReference(module)

    override fun onModeDeserializationFinished(
        deserializer: NativePelvoDexDeserializer,
        mode: NativePelvoDex,
        json: NativeJsonValue,
    ) {
        // If the module has already been collected, the callback does nothing, since the next step
        // needs it as the value cached for the deserializer.
        val nativeValueHelper = moduleRef.get() ?: return
        // The lambda runs only when no entry exists for this deserializer, so the first module
        // seen stays cached for it.
        val module = proxyCache.getOrPut(NativePelvoDexDeserializer::class, deserializer) { nativeValueHelper } as PelvoDexModule
        // NativePelvoDexLambda is constructed on every call because it is passed as a value rather
        // than a lambda, even when the mode already has an entry.
        val nativeBridge = ProxyCacheHolder.proxyCache.getOrPut(
            NativePelvoDex::class,
            mode,
            NativePelvoDexLambda(mode, 0),
        ) as com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule
        // Storing the wrapper on the bridge means this callback, its sibling and createMode all
        // hand out the same ObjectWrapper for one mode.
        val modeObj = nativeBridge.activeCheck ?: ObjectWrapper(nativeBridge).also { wrapper -> nativeBridge.activeCheck = wrapper }
        // Mode callbacks wrap the JSON with JsonValueProvider; the started callback differs from
        // this one only in the number passed.
        proxyCache.getOrPut(
            NativeJsonValue::class,
            json,
            JsonValueProvider(json, 28),
        ) as ItemListParser
        // The cast accepts null, so an unset reference on the forwarder does not throw here.
        forwarder.deserializerRef.get() as PelvoDexModule?
    }

    /**
     * Repeats the finished callback's steps, so whichever fires first creates the cache entries
     * and the other reuses them.
     */
    override fun onModeDeserializationStarted(
        deserializer: NativePelvoDexDeserializer,
        mode: NativePelvoDex,
        json: NativeJsonValue,
    ) {
        val nativeValueHelper = moduleRef.get() ?: return
        val module = proxyCache.getOrPut(NativePelvoDexDeserializer::class, deserializer) { nativeValueHelper } as PelvoDexModule
        val nativeBridge = ProxyCacheHolder.proxyCache.getOrPut(
            NativePelvoDex::class,
            mode,
            NativePelvoDexLambda(mode, 0),
        ) as com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule
        val modeObj = nativeBridge.activeCheck ?: ObjectWrapper(nativeBridge).also { wrapper -> nativeBridge.activeCheck = wrapper }
        proxyCache.getOrPut(
            NativeJsonValue::class,
            json,
            JsonValueProvider(json, 29),
        ) as ItemListParser
        forwarder.deserializerRef.get() as PelvoDexModule?
    }

    override fun onSettingsDeserializationFinished(
        deserializer: NativePelvoDexDeserializer,
        settings: NativePelvoDexSettings,
        json: NativeJsonValue,
    ) {
        val nativeValueHelper = moduleRef.get() ?: return
        val module = proxyCache.getOrPut(NativePelvoDexDeserializer::class, deserializer) { nativeValueHelper } as PelvoDexModule
        // Unlike the other lookups, this supplies no value to insert, so it relies on a wrapper
        // already cached for these native settings; an entry of another type fails the cast.
        val wrapper = proxyCache.getOrThrow(
            NativePelvoDexSettings::class,
            settings,
        ) as PelvoDexSettingsWrapper
        // Settings callbacks build the JSON wrapper lazily through MapEntryFactory.wrap instead of
        // JsonValueProvider, so nothing is allocated when an entry already exists.
        proxyCache.getOrPut(
            NativeJsonValue::class,
            json,
        ) { MapEntryFactory.wrap(json, "source", json) } as ItemListParser
        forwarder.deserializerRef.get() as PelvoDexModule?
    }

    /**
     * Mirrors the finished settings callback, so either order of arrival leaves the cache in the
     * same state.
     */
    override fun onSettingsDeserializationStarted(
        deserializer: NativePelvoDexDeserializer,
        settings: NativePelvoDexSettings,
        json: NativeJsonValue,
    ) {
        val nativeValueHelper = moduleRef.get() ?: return
        val module = proxyCache.getOrPut(NativePelvoDexDeserializer::class, deserializer) { nativeValueHelper } as PelvoDexModule
        val wrapper = proxyCache.getOrThrow(
            NativePelvoDexSettings::class,
            settings,
        ) as PelvoDexSettingsWrapper
        proxyCache.getOrPut(
            NativeJsonValue::class,
            json,
        ) { MapEntryFactory.wrap(json, "source", json) } as ItemListParser
        forwarder.deserializerRef.get() as PelvoDexModule?
    }
}
