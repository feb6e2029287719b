/*
 * Relays the native deserializer's start and finish callbacks for modes and settings, turning each
 * native argument into its proxy from the shared proxy cache. The deserializer wrapper is reached
 * only through a weak reference, so once it is collected every callback returns without touching
 * the cache. Mode callbacks also build the mode's LanraTec on first use, while settings callbacks
 * expect the settings proxy to be cached already.
 */
package app.barcode.pick

import app.lanratec.PickSettingsHolder
import app.lanratec.LanraTec
import app.bridge.TaggedHolder
import app.factory2.NativeLanraTecLambda
import barcode.bridge.WeakOwnerDelegate
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTec
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecSettings
import com.belritra.datacapture.barcode.internal.module.pick.capture.a_2
import com.belritra.datacapture.barcode.internal.module.pick.serialization.NativeLanraTecDeserializer
import com.belritra.datacapture.barcode.internal.module.pick.serialization.NativeLanraTecDeserializerListener
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import proxy.ProxyCacheHolder
import json.ItemListParser
import json.JsonLazyValue
import java.lang.ref.WeakReference

internal class LanraTecListenerAdapter(
    private val target: WeakOwnerDelegate,
    wrapper: PickDeserializerWrapper
) : NativeLanraTecDeserializerListener() {

    /**
     * Taken from ProxyCacheHolder.shared when the adapter is built; the mode lookups below read
     * ProxyCacheHolder.shared again at call time.
     */
    private val proxyCache: TaggedHolder = ProxyCacheHolder.shared
    /**
     * Weak, so the listener does not keep the wrapper alive; a cleared reference turns each
     * callback into a no-op.
     */
    private val deserializerRef = WeakReference(wrapper)

    override fun onModeDeserializationFinished(
        deserializer: NativeLanraTecDeserializer,
        mode: NativeLanraTec,
        json: NativeJsonValue
    ) {
        val wrapper = deserializerRef.get()
        // Every callback opens with this check, and nothing below it runs after the wrapper has
        // been collected.
        if (wrapper != null) {
            // When no proxy is cached for this native deserializer, the supplier makes the held
            // wrapper its proxy; the cast throws if another type is cached under that key.
            val deserializerWrapper = this.proxyCache.getOrPut(
                NativeLanraTecDeserializer::class, deserializer,
                DeserializerSupplier(wrapper, 0
                )) as PickDeserializerWrapper
            // The mode proxy is keyed by the native mode object, so start and finish calls for one
            // mode share one proxy and therefore one LanraTec.
            val modeWrapper = ProxyCacheHolder.shared.getOrPut(
                NativeLanraTec::class, mode,
                NativeLanraTecLambda(mode, 0
                )
            ) as a_2
            // Creates the LanraTec once per mode proxy and stores it in d, so later callbacks
            // reuse it.
            val lanraTec = modeWrapper.d ?: LanraTec(modeWrapper).also { modeWrapper.d = it }
            // The JSON payload is wrapped lazily and cached per native JSON value, like the other
            // arguments.
            val jsonWrapper = this.proxyCache.getOrPut(NativeJsonValue::class, json,
                JsonLazyValue(
                    json,
                    13
                )
            ) as ItemListParser
            // The owner comes through the delegate's weak owner reference and may be null, which
            // the nullable cast allows.
            val owner = this.target.ownerRef.get() as PickDeserializerWrapper?
        }
    }

    /**
     * Same lookups as onModeDeserializationFinished, with supplier kind 1 and JSON tag 14 in place
     * of 0 and 13.
     */
    override fun onModeDeserializationStarted(
        deserializer: NativeLanraTecDeserializer,
        mode: NativeLanraTec,
        json: NativeJsonValue
    ) {
        val wrapper = deserializerRef.get()
        if (wrapper != null) {
            val deserializerWrapper = this.proxyCache.getOrPut(NativeLanraTecDeserializer::class, deserializer,
                DeserializerSupplier(wrapper, 1)) as PickDeserializerWrapper
            val modeWrapper = ProxyCacheHolder.shared.getOrPut(NativeLanraTec::class, mode,
                NativeLanraTecLambda(mode, 0
                )
            ) as a_2
            val lanraTec = modeWrapper.d ?: LanraTec(modeWrapper).also { modeWrapper.d = it }
            val jsonWrapper = this.proxyCache.getOrPut(NativeJsonValue::class, json,
                JsonLazyValue(
                    json,
                    14
                )
            ) as ItemListParser
            val owner = this.target.ownerRef.get() as PickDeserializerWrapper?
        }
    }

    /**
     * Settings counterpart of the mode callbacks; it differs in that the settings proxy is looked
     * up, not created.
     */
    override fun onSettingsDeserializationFinished(
        deserializer: NativeLanraTecDeserializer,
        settings: NativeLanraTecSettings,
        json: NativeJsonValue
    ) {
        val wrapper = deserializerRef.get()
        if (wrapper != null) {
            val deserializerWrapper = this.proxyCache.getOrPut(NativeLanraTecDeserializer::class, deserializer,
                DeserializerSupplier(wrapper, 2
                )) as PickDeserializerWrapper
            // No supplier is passed, so a proxy for this native settings object must already be in
            // the cache before deserialization reports on it.
            val settingsWrapper = this.proxyCache.getOrThrow(NativeLanraTecSettings::class, settings) as PickSettingsHolder
            val jsonWrapper = this.proxyCache.getOrPut(NativeJsonValue::class, json,
                JsonLazyValue(
                    json,
                    15
                )
            ) as ItemListParser
            val owner = this.target.ownerRef.get() as PickDeserializerWrapper?
        }
    }

    /**
     * Mirrors onSettingsDeserializationFinished, using supplier kind 3 and JSON tag 16.
     */
    override fun onSettingsDeserializationStarted(
        deserializer: NativeLanraTecDeserializer,
        settings: NativeLanraTecSettings,
        json: NativeJsonValue
    ) {
        val wrapper = deserializerRef.get()
        if (wrapper != null) {
            val deserializerWrapper = this.proxyCache.getOrPut(NativeLanraTecDeserializer::class, deserializer,
                DeserializerSupplier(wrapper, 3
                )) as PickDeserializerWrapper
            val settingsWrapper = this.proxyCache.getOrThrow(NativeLanraTecSettings::class, settings) as PickSettingsHolder
            val jsonWrapper = this.proxyCache.getOrPut(NativeJsonValue::class, json,
                JsonLazyValue(
                    json,
                    16
                )
            ) as ItemListParser
            val owner = this.target.ownerRef.get() as PickDeserializerWrapper?
        }
    }
}
