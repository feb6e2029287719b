/*
 * Translates calls from the native LanraTec layer into app-side proxy objects and back. Each
 * override looks up or creates, in a shared proxy cache, the app object that stands for a native
 * handle, then acts on the native object that app object holds. createSettings and
 * createViewSettings register each settings object under both its app key and its native key.
 * applySettings, createBasicOverlay and the update methods then find those objects with getOrThrow
 * rather than getOrPut, so the create methods must run first. createMode also stores a fresh
 * PickSettingsHolder on the shared PickStateJsonParser, and createSettings reuses that holder when
 * one is present.
 */
package com.belritra.datacapture.barcode.internal.module.pick.serialization

import app.context.AppContextProvider as AppContext
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTec
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecSettings
import com.belritra.datacapture.barcode.internal.module.pick.capture.a_2 as NativeLanraTecWrapper
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeProductProvider
import com.belritra.datacapture.barcode.internal.module.pick.ui.LanraTecBasicOverlayView
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecBasicOverlay
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewSettings
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import app.context.DataCaptureContext
import app.barcode.pick.StateBitmapSetter as IconsForStateSetter
import app.barcode.pick.OtherStyleStateBitmapSetter as IconsForStateUpdater
import app.barcode.pick.PickStateJsonParser
import app.barcode.pick.StateBitmapUpdater as SelectedIconsForStateSetter
import app.barcode.pick.OtherStyleStateBitmapUpdater as SelectedIconsForStateUpdater
import failures.UnreachableException
import app.feedback.Feedback as FeedbackConfig
import app.feedback.Vibration as HapticFeedback
import app.feedback.Sound as SoundFeedback
import feedbackadapter.BarcodeFeedbackWrapper
import json.ItemListParser
import app.lanratec.LanraTec
import app.lanratec.PickSettingsHolder
import pick.PickProductProvider
import app.bridge.TaggedHolder as ProxyCache
import proxy.ProxyCaches
import proxy.ProxyCacheHolder
import pickview.BaseStyle as CustomViewStyle
import pickview.LegacyStyle as DotStyle
import pickview.OtherImageStyle as DotWithIconsStyle
import pickview.HighlightStyle
import pickview.PickViewStyle
import pickview.PlainStyle as RectangularStyle
import pickview.ImageStyle as RectangularWithIconsStyle

/**
 * The constructor's PickStateJsonParser carries the settings holder shared between createMode and
 * createSettings.
 */
class LanraTecDeserializer(
    private val deserializerHelper: PickStateJsonParser
) : NativeLanraTecDeserializerHelper() {

    /**
     * Every registration and lookup in this class goes through this cache or through
     * ProxyCacheHolder.cache directly.
     */
    private val proxyCache: ProxyCache = ProxyCacheHolder.cache

    /**
     * Reaches the native mode through the LanraTec attached to the wrapper. It then applies the
     * primary native settings of the PickSettingsHolder registered for the given settings.
     */
    override fun applySettings(mode: NativeLanraTec, settings: NativeLanraTecSettings) {
        // getOrPut keeps one wrapper per native mode, and the check below attaches a single
        // LanraTec to it, so repeated calls share the same objects.
        val wrapper = ProxyCacheHolder.cache.getOrPut(NativeLanraTec::class, mode) {
            NativeLanraTecWrapper(mode)
        } as NativeLanraTecWrapper
        val pick = wrapper.d ?: LanraTec(wrapper).also {
            wrapper.d = it
        }
        // Requires that createSettings has already registered these native settings under
        // NativeLanraTecSettings.
        val setting = proxyCache.getOrThrow(NativeLanraTecSettings::class, settings) as PickSettingsHolder
        (pick.internal.c.b as NativeLanraTec)
            .applySettingsWrapped(setting.settings.primary as NativeLanraTecSettings)
    }

    /**
     * Builds an overlay view for the mode and returns the native overlay that the view holds.
     */
    override fun createBasicOverlay(
        mode: NativeLanraTec,
        viewSettings: NativeLanraTecViewSettings
    ): NativeLanraTecBasicOverlay {
        val wrapper = ProxyCacheHolder.cache.getOrPut(NativeLanraTec::class, mode) {
            NativeLanraTecWrapper(mode)
        } as NativeLanraTecWrapper
        val pick = wrapper.d ?: LanraTec(wrapper).also {
            wrapper.d = it
        }
        // The view settings must come from createViewSettings, which registers them under
        // NativeLanraTecViewSettings.
        val viewStyle = proxyCache.getOrThrow(NativeLanraTecViewSettings::class, viewSettings) as PickViewStyle
        val overlayView = LanraTecBasicOverlayView(AppContext.get(), pick, viewStyle)
        val nativeOverlay = overlayView.holder.impl as NativeLanraTecBasicOverlay
        // Maps the native overlay back to its view, so later lookups keyed by the native overlay
        // find this view.
        proxyCache.put(NativeLanraTecBasicOverlay::class, nativeOverlay, overlayView)
        return nativeOverlay
    }

    /**
     * Creates the native mode from the registered context, the product provider and a new settings
     * holder, and attaches two kinds of feedback.
     */
    override fun createMode(
        context: NativeDataCaptureContext,
        provider: NativeProductProvider,
    ): NativeLanraTec {
        // A context passed in for the first time gets a new DataCaptureContext; later calls with
        // the same native context reuse it.
        val dataCaptureContext = proxyCache.getOrPut(NativeDataCaptureContext::class, context) {
            DataCaptureContext(context)
        } as DataCaptureContext
        val productProvider = proxyCache.getOrThrow(NativeProductProvider::class, provider) as PickProductProvider
        // A new holder replaces any holder already on the shared parser, so a createSettings call
        // that follows returns these settings.
        val pickSettings = PickSettingsHolder()
        deserializerHelper.settings = pickSettings
        val settingsHolder = pickSettings.settings
        val pick = NativeLanraTec.create(
            dataCaptureContext.adapter.nativeContext as NativeDataCaptureContext,
            settingsHolder.primary as NativeLanraTecSettings,
            productProvider.productProvider.value as NativeProductProvider
        )

        // Feedback when a code to pick is scanned, with its own sound resource
        val scannedSoundEnabled = (settingsHolder.primary as NativeLanraTecSettings).soundEnabled
        // Both flags are read once at this point and baked into the feedback objects. For example,
        // with hapticEnabled true and soundEnabled false the result is
        // FeedbackConfig(HapticFeedback(), null).
        val scannedHaptic = if ((settingsHolder.primary as NativeLanraTecSettings).hapticEnabled) HapticFeedback() else null
        // The sound value used here differs from the one used for picked-code feedback, so the two
        // events can sound different.
        val scannedSound = if (scannedSoundEnabled) SoundFeedback(2131820555) else null
        pick.setToPickCodeScannedFeedback(BarcodeFeedbackWrapper(2, FeedbackConfig(scannedHaptic, scannedSound)))

        // Feedback when a code is picked, with its own sound resource
        val pickedSoundEnabled = (settingsHolder.primary as NativeLanraTecSettings).soundEnabled
        val pickedHaptic = if ((settingsHolder.primary as NativeLanraTecSettings).hapticEnabled) HapticFeedback() else null
        val pickedSound = if (pickedSoundEnabled) SoundFeedback(2131820553) else null
        pick.setCodePickedFeedback(BarcodeFeedbackWrapper(2, FeedbackConfig(pickedHaptic, pickedSound)))

        // Wraps the newly created native mode in its own wrapper, separate from any wrapper that
        // getOrPut creates in the other methods.
        val lanraTec = LanraTec(NativeLanraTecWrapper(pick))
        // The cache maps the LanraTec to its native mode. The native mode is not a key under
        // NativeLanraTec here.
        proxyCache.put(LanraTec::class, lanraTec, lanraTec.nativePick())
        return lanraTec.nativePick()
    }

    /**
     * Reuses the holder that createMode left on the parser, if there is one; otherwise it creates
     * a holder and stores it there.
     */
    override fun createSettings(): NativeLanraTecSettings {
        val pickSettings = deserializerHelper.settings ?: PickSettingsHolder().also {
            deserializerHelper.settings = it
        }
        val settingsHolder = pickSettings.settings
        // Registers the settings in both directions, so lookups by the app holder or by the native
        // settings both succeed.
        proxyCache.put(PickSettingsHolder::class, pickSettings, settingsHolder.primary as NativeLanraTecSettings)
        val nativeSettings = settingsHolder.primary as NativeLanraTecSettings
        proxyCache.put(NativeLanraTecSettings::class, nativeSettings, pickSettings)
        return nativeSettings
    }

    /**
     * Each call makes a new PickViewStyle and registers it, under its app key and its native key,
     * in the same way createSettings does.
     */
    override fun createViewSettings(): NativeLanraTecViewSettings {
        val viewStyle = PickViewStyle()
        val settingsHolder = viewStyle.settingsProxy
        proxyCache.put(PickViewStyle::class, viewStyle, settingsHolder.settings as NativeLanraTecViewSettings)
        val nativeViewSettings = settingsHolder.settings as NativeLanraTecViewSettings
        proxyCache.put(NativeLanraTecViewSettings::class, nativeViewSettings, viewStyle)
        return nativeViewSettings
    }

    /**
     * Makes sure the native mode has a wrapper and an attached LanraTec, as applySettings does.
     */
    override fun updateModeFromJson(mode: NativeLanraTec, json: NativeJsonValue) {
        val wrapper = ProxyCacheHolder.cache.getOrPut(NativeLanraTec::class, mode) {
            NativeLanraTecWrapper(mode)
        } as NativeLanraTecWrapper
        if (wrapper.d == null) {
            wrapper.d = LanraTec(wrapper)
        }
        // Only registers the proxies; the mode takes nothing from the JSON.
        proxyCache.getOrPut(NativeJsonValue::class, json) { ItemListParser(json) }
    }

    /**
     * Looks up the app settings registered for the native settings, records the parsed JSON in the
     * secondary cache, then lets the native settings read that JSON.
     */
    override fun updateSettingsFromJson(
        settings: NativeLanraTecSettings,
        json: NativeJsonValue
    ) {
        val pickSettings = proxyCache.getOrThrow(NativeLanraTecSettings::class, settings) as PickSettingsHolder
        val parsedJson = proxyCache.getOrPut(NativeJsonValue::class, json) {
            ItemListParser(json)
        } as ItemListParser
        val settingsHolder = pickSettings.settings
        // The native JSON taken from the parser is the value recorded in the secondary cache and
        // passed to updateFromJson.
        val nativeJson = parsedJson.impl.json as NativeJsonValue
        (settingsHolder.secondary as ProxyCaches).put2(NativeJsonValue::class, nativeJson, parsedJson)
        (settingsHolder.primary as NativeLanraTecSettings).updateFromJson(nativeJson)
    }

    /**
     * Rebuilds the app-side highlight style from the native view settings once the JSON contains a
     * highlightStyle object.
     */
    override fun updateViewSettingsFromJson(
        viewSettings: NativeLanraTecViewSettings,
        json: NativeJsonValue) {
        val pickViewStyle = proxyCache.getOrThrow(NativeLanraTecViewSettings::class, viewSettings) as PickViewStyle
        val parsedJson = proxyCache.getOrPut(NativeJsonValue::class, json) {
            ItemListParser(json)
        } as ItemListParser
        // When the JSON has no highlightStyle object, the view settings stay unchanged.
        val highlightStyleJson = parsedJson.getObjectOrDefault(null, "highlightStyle")
        if (highlightStyleJson != null) {
            val settingsHolder = pickViewStyle.settingsProxy
            // Throws if the native settings report no highlight style type.
            val highlightStyleType = (settingsHolder.settings as NativeLanraTecViewSettings).highlightStyleType!!
            val nativeViewSettings = settingsHolder.settings as NativeLanraTecViewSettings
            // Ordinals of NativeLanraTecViewHighlightType
            val style: HighlightStyle = when (highlightStyleType.ordinal) {
                0 -> RectangularStyle(nativeViewSettings.highlightStyleAsRectangular)
                // The icon variants also read the iconsForState and selectedIconsForState maps
                // from the highlightStyle JSON. For example, ordinal 3 builds a DotWithIconsStyle
                // and then dispatches both maps onto it.
                1 -> RectangularWithIconsStyle(nativeViewSettings.highlightStyleAsRectangularWithIcons).also {
                    PickStateJsonParser.dispatchStates(
                        it, highlightStyleJson, "iconsForState", IconsForStateSetter, IconsForStateUpdater
                    )
                    PickStateJsonParser.dispatchStates(
                        it, highlightStyleJson, "selectedIconsForState",
                        SelectedIconsForStateSetter, SelectedIconsForStateUpdater
                    )
                }
                2 -> DotStyle(nativeViewSettings.highlightStyleAsDot)
                3 -> DotWithIconsStyle(nativeViewSettings.highlightStyleAsDotWithIcons).also {
                    PickStateJsonParser.dispatchStates(
                        it, highlightStyleJson, "iconsForState", IconsForStateSetter, IconsForStateUpdater
                    )
                    PickStateJsonParser.dispatchStates(
                        it, highlightStyleJson, "selectedIconsForState",
                        SelectedIconsForStateSetter, SelectedIconsForStateUpdater
                    )
                }
                4 -> CustomViewStyle(nativeViewSettings.highlightStyleAsCustomView)
                else -> throw UnreachableException(0)
            }
            // The native settings are updated first, then the app-side style is stored so both
            // sides refer to the same style.
            nativeViewSettings.setHighlightStyle(style.impl())
            pickViewStyle.highlightStyle = style
        }
    }
}
