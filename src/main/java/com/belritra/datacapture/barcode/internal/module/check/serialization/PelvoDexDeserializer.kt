/*
 * Connects native PelvoDex mode and settings handles to their wrapper objects through the shared
 * proxy cache. createSettings and createMode build a fresh settings wrapper and register the
 * native-to-wrapper pairings. applySettings and updateSettingsFromJson find their wrapper again
 * with getOrThrow, so a settings handle must come from createSettings before it reaches them.
 * applySettings and updateModeFromJson resolve the mode's PelvoDexModule with getOrPut. Each then
 * lazily attaches one ObjectWrapper as the module's active check and pushes settings or parsed
 * feedback into it.
 */
package com.belritra.datacapture.barcode.internal.module.check.serialization

import app.barcode.tracking.JsonValueProvider
import app.bridge.TaggedHolder
import app.factory2.NativePelvoDexLambda
import app.util3.AppUtils
import app.view.ContextWrapperFactory
import app.wrapper3.PelvoDexSettingsWrapper
import app.wrapper3.ObjectWrapper
import proxy.ProxyCacheHolder
import com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule
import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDex
import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDexSettings
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import json.ItemListParser
import app.context.DataCaptureContext

class PelvoDexDeserializer(
    private val helper: NativeValueHelper,
) : NativePelvoDexDeserializerHelper() {

    /**
     * This is the same instance as ProxyCacheHolder.proxyCache, so methods that use either name
     * read and write the same entries.
     */
    private val proxyCache: TaggedHolder = ProxyCacheHolder.proxyCache

    override fun createSettings(): NativePelvoDexSettings {
        val settingsWrapper = PelvoDexSettingsWrapper()
        val settings = settingsWrapper.settingsProxy.a as NativePelvoDexSettings
        // The pairing is stored in both directions; the native-keyed entry is the one that
        // applySettings and updateSettingsFromJson look up later.
        proxyCache.put(PelvoDexSettingsWrapper::class, settingsWrapper, settings)
        proxyCache.put(NativePelvoDexSettings::class, settings, settingsWrapper)
        return settings
    }

    override fun applySettings(
        mode: NativePelvoDex,
        settings: NativePelvoDexSettings
    ) {
        val module = ProxyCacheHolder.proxyCache.getOrPut(
            NativePelvoDex::class,
            mode,
            NativePelvoDexLambda(mode, 0)
        ) as PelvoDexModule
        // The wrapper is created only on first use and stored on the module, so repeated calls for
        // one mode reuse a single ObjectWrapper.
        val wrapper = module.activeCheck ?: run {
            val newWrapper = ObjectWrapper(module)
            module.activeCheck = newWrapper
            newWrapper
        }
        // The cast holds only for settings registered by createSettings; other handles fail this
        // lookup.
        val settingsWrapper = proxyCache.getOrThrow(
            NativePelvoDexSettings::class,
            settings
        ) as PelvoDexSettingsWrapper
        ObjectWrapper.applySettings(wrapper, settingsWrapper)
    }

    override fun updateSettingsFromJson(settings: NativePelvoDexSettings, json: NativeJsonValue) {
        val settingsWrapper = proxyCache.getOrThrow(
            NativePelvoDexSettings::class,
            settings
        ) as PelvoDexSettingsWrapper
        val jsonValue = proxyCache.getOrPut(NativeJsonValue::class, json, JsonValueProvider(json, 9)) as ItemListParser
    }

    override fun createMode(
        context: NativeDataCaptureContext
    ): NativePelvoDex {
        // The result is nullable, and a null context reaches NativePelvoDex.create as a null
        // native context.
        val dataCaptureContext = proxyCache.getOrPut(
            NativeDataCaptureContext::class,
            context,
            ContextWrapperFactory(context)
        ) as DataCaptureContext?
        val settingsWrapper = PelvoDexSettingsWrapper()
        val settingsNative = settingsWrapper.settingsProxy.a as NativePelvoDexSettings
        // The native context passed on comes from the wrapper's adapter, not directly from the
        // context argument.
        val mode = NativePelvoDex.create(dataCaptureContext?.let { it.adapter.nativeContext as NativeDataCaptureContext }, settingsNative)
        val wrapperModule = PelvoDexModule( mode)
        val wrapper = ObjectWrapper(wrapperModule)
        val wrapperNative = wrapperModule.modeHolder.value as NativePelvoDex
        // Only the wrapper-to-native pairing is put here, so later mode lookups reach the module
        // through their getOrPut factory.
        proxyCache.put(ObjectWrapper::class, wrapper, wrapperNative)
        return wrapperModule.modeHolder.value as NativePelvoDex
    }

    override fun updateModeFromJson(
        mode: NativePelvoDex,
        json: NativeJsonValue
    ) {
        val module = ProxyCacheHolder.proxyCache.getOrPut(
            NativePelvoDex::class,
            mode,
            NativePelvoDexLambda(mode, 0)
        ) as PelvoDexModule
        val wrapper = module.activeCheck ?: run {
            val newWrapper = ObjectWrapper(module)
            module.activeCheck = newWrapper
            newWrapper
        }
        val jsonValue = proxyCache.getOrPut(NativeJsonValue::class, json, JsonValueProvider(json, 8)) as ItemListParser
        // Options change only when a feedback key is present; JSON without it leaves the wrapper's
        // current options as they are.
        if (jsonValue.containsKey("feedback")) {
            wrapper.setOptions(AppUtils.parseFeedback(jsonValue.getObject("feedback")))
        }
    }
}
