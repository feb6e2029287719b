/*
 * Wraps a single object in state, and tag records which of several unrelated roles that object
 * plays. Each method casts state to the type its role needs, so only the methods that match the
 * tag are usable. Those roles include: feeding input buffers to a MediaCodec, turning analytics
 * events into breadcrumb log tasks, paging a pager forward, resuming a continuation from an HTTP
 * call result, and shifting RecyclerView holder positions after adapter updates. Others keep
 * class-keyed weak caches, keep a per-type consent map that round-trips through a digit string,
 * and show a status message. The companion object builds the weak maps and parses codec
 * configuration and consent strings into new holders.
 */
package app.bridge

import command.ViewCommand
import analytics.AnalyticsEventReceiver
import android.media.MediaCodec
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.k0_2
import androidx.lifecycle.M_2
import androidx.recyclerview.widget.RecyclerView
import api.Call
import api.Callback
import api.Invocation
import api.Response
import breadcrumbs.BreadcrumbSource
import codec.BufferEnqueuer
import collect.EntryHelpers
import collect.MapMaker
import collect.MapMakerInternalMap
import collect.Strength
import collect.WeakStrength
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountCaptureList
import com.belritra.datacapture.barcode.filter.ui.overlay.NativeBarcodeFilterOverlaySettings
import consent.ConsentSource
import consent.ConsentType
import core.NullResultException
import coroutines.PendingContinuation as ContinuationImpl
import crashlytics.BreadcrumbHandler
import crashlytics.LogWriteTask
import decoder.CryptoInfo
import emitter.EventEmitter
import http.HttpException
import java.util.EnumMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass
import extractor.ParsableByteArray
import net.CallHandle
import org.json.JSONException
import org.json.JSONObject
import playback.PlaybackComponent
import proxy.ProxyCaches
import recycler.LayoutParams
import recycler.UpdateOp
import recycler.ViewHolder
import status.StatusMessage
import support.MoreObjects
import accessibility.PagerAccessibilityProvider as PageAccessibilityProvider
import pager.PagerView as ViewPager

/**
 * Multi-purpose holder: [tag] selects the role and [state] holds the wrapped object.
 */
class TaggedHolder : BufferEnqueuer, AnalyticsEventReceiver, BreadcrumbSource, k0_2, ViewCommand, M_2<Any?>,
    Callback<Any?>, PlaybackComponent {
    /**
     * Fixed at construction. The typed constructors set 17, 11, 18, 16, 7 or 29, and clone and
     * toString branch on it.
     */
    @JvmField
    val tag: Int

    /**
     * Cast by each method to the type its role needs, so calling a method meant for another role
     * fails with a ClassCastException. registerBreadcrumbHandler overwrites it after construction.
     */
    @JvmField
    var state: Any? = null

    constructor(tag: Int, state: Any?) {
        this.tag = tag
        this.state = state
    }

    constructor(_NativeBarcodeCountCaptureList: NativeBarcodeCountCaptureList) {
        this.tag = 17
        val proxyCache = ProxyCaches.global
        this.state = _NativeBarcodeCountCaptureList
    }

    constructor(_NativeBarcodeFilterOverlaySettings: NativeBarcodeFilterOverlaySettings) {
        this.tag = 11
        val proxyCache = ProxyCaches.global
        this.state = _NativeBarcodeFilterOverlaySettings
    }

    constructor(emitter: EventEmitter) {
        this.tag = 18
        this.state = emitter
    }

    constructor(consents: EnumMap<ConsentType, ConsentSource>) {
        this.tag = 16
        // The entries are copied into a fresh EnumMap, so later changes to the caller's map do not
        // reach this holder, and setConsent writes do not reach the caller.
        this.state = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).also { it.putAll(consents) }
    }

    constructor(serializer: com.belritra.datacapture.barcode.internal.module.find.serialization.a_2) {
        this.tag = 7
        this.state = com.facebook.react.views.text.b_2(serializer)
    }

    /** Tag 29: the holder of a rectangular viewfinder; state is the native viewfinder. */
    constructor(viewfinder: com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinder) : this(29, viewfinder)

    /** The native object a holder of tag 29 stands for. */
    val impl: Any?
        get() = state

    /** What the holder carries (state), under the name the bitmap factory reads it by. */
    val payload: Any?
        get() = state

    /**
     * Tag 10 gives the class-keyed cache that getCacheFor reads, 16 gives an empty consent map,
     * and 14 leaves state null. Any other tag gets an empty CopyOnWriteArrayList.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            10 -> {
                this.state = LinkedHashMap<KClass<*>, Any>()
                LinkedHashMap<Any, Any>()
            }
            14 -> {
                // state stays null
            }
            16 -> {
                this.state = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            }
            else -> {
                this.state = CopyOnWriteArrayList<Any>()
            }
        }
    }

    override fun waitUntilQueueingComplete() {}

    /**
     * Storing the handler here is what lets onEvent start forwarding events; until then onEvent
     * drops them.
     */
    override fun registerBreadcrumbHandler(eventReceiver: BreadcrumbHandler) {
        this.state = eventReceiver
        // The message is written only when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun setParameters(params: Bundle) {
        (this.state as MediaCodec).setParameters(params)
    }

    /**
     * Only tag 4 can be cloned, by delegating to the wrapped CallHandle. Every other tag throws.
     */
    @Throws(CloneNotSupportedException::class)
    fun clone(): Any {
        return when (tag) {
            4 -> (this.state as CallHandle).clone()
            else -> throw CloneNotSupportedException()
        }
    }

    override fun queueSecureInputBuffer(
        index: Int,
        cryptoInfo: CryptoInfo,
        presentationTimeUs: Long,
        flags: Int
    ) {
        (this.state as MediaCodec).queueSecureInputBuffer(
            index, 0, cryptoInfo.frameworkCryptoInfo, presentationTimeUs, flags
        )
    }

    override fun queueInputBuffer(
        index: Int,
        size: Int,
        flags: Int,
        presentationTimeUs: Long
    ) {
        (this.state as MediaCodec).queueInputBuffer(
            index, 0, size, presentationTimeUs, flags
        )
    }

    override fun perform(v: View): Boolean {
        // The target comes from the clicked view's current item, not the provider's pager. For
        // example, a current item of 2 asks the pager to go to 3.
        val nextScreen = (v as ViewPager).currentItem + 1
        val pager = (this.state as PageAccessibilityProvider).pager as ViewPager
        if (pager.userInputEnabled) {
            pager.scrollToItem(nextScreen, true)
        }
        // Reports the action as handled even when user input is disabled and no scroll happens.
        return true
    }

    override fun flush() {}

    override fun onEvent(parameters: Bundle, name: String) {
        // Null until registerBreadcrumbHandler runs, so events that arrive earlier are ignored.
        val handler = this.state as BreadcrumbHandler?
        if (handler != null) {
            try {
                // The breadcrumb is the JSON form of the event behind the "$A$:" prefix.
                val breadcrumb = "\$A\$:" + bundleToJson(parameters, name)
                val core = handler.core
                // Stored as milliseconds since core.startTime rather than as wall-clock time. For
                // example, a start of 1000 and a current time of 1500 give 500.
                val timestamp = System.currentTimeMillis() - core.startTime
                val controller = core.controller
                val task = LogWriteTask(controller, timestamp, breadcrumb)
                // Writing happens on the controller's background worker, so onEvent returns
                // without waiting for the log write.
                controller.backgroundWorker.submit(task)
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Synchronized on the holder so that two threads cannot each create and store a map for the
     * same class. The map it returns is concurrent and needs no lock. State must be the
     * LinkedHashMap that tag 10 creates.
     */
    @Synchronized
    fun getCacheFor(
        keyClass: KClass<*>
    ): ConcurrentMap<Any, Any> {
        val cache = state as LinkedHashMap<KClass<*>, Any>
        var map = cache[keyClass]
        if (map == null) {
            // Built lazily, with one weak map per key class, on the first lookup for that class.
            map = buildWeakKeyMap()
            cache[keyClass] = map
        }
        return map as ConcurrentMap<Any, Any>
    }

    fun dispatchUpdate(update: UpdateOp) {
        val rv = this.state as RecyclerView
        // Only the cmd values 1, 2, 4 and 8 are dispatched. Any other value is ignored silently.
        when (update.cmd) {
            1 -> rv.n.V(update.positionStart, update.itemCount)
            2 -> rv.n.Y(update.positionStart, update.itemCount)
            4 -> rv.n.Z(update.positionStart, update.itemCount)
            8 -> rv.n.X(update.positionStart, update.itemCount)
        }
    }

    fun findViewHolderForPosition(position: Int): ViewHolder? {
        val rv = state as RecyclerView
        val childCount = rv.f.W()
        var found: ViewHolder? = null
        // The first match whose view is not in rv.f.d ends the scan. A match that is in that list
        // is kept while the scan goes on, so a later match can replace it.
        for (i in 0 until childCount) {
            val holder = RecyclerView.M(rv.f.V(i))
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                if (!(rv.f.d as ArrayList<*>).contains(holder.itemView)) {
                    found = holder
                    break
                }
                found = holder
            }
        }
        if (found == null) {
            return null
        }
        // A holder whose view is in rv.f.d is never returned. If every match is in that list, the
        // result is null.
        if ((rv.f.d as ArrayList<*>).contains(found.itemView)) {
            if (RecyclerView.W0) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden")
            }
            return null
        }
        return found
    }

    fun getOrPut(
        keyClass: KClass<*>,
        key: Any,
        defaultValue: () -> Any?
    ): Any {
        val cache = getCacheFor(keyClass)
        // A cached non-null value is returned without calling defaultValue.
        return cache.get(key) ?: run {
            // A default that gives nothing has no value to cache.
            (defaultValue.invoke() ?: throw IllegalStateException("No value to cache for $key")).also { created ->
                cache.putIfAbsent(key, created)?.let { return it }
            }
        }
    }

    override fun start() {}

    fun markRangeRemoved(positionStart: Int, itemCount: Int) {
        val rv = state as RecyclerView
        val childCount = rv.f.W()
        // The end is exclusive. For example, start 3 with count 2 marks positions 3 and 4 but not
        // 5.
        val positionEnd = itemCount + positionStart
        for (i in 0 until childCount) {
            val child = rv.f.V(i)
            val holder = RecyclerView.M(child)
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart && holder.position < positionEnd) {
                holder.addFlags(2)
                holder.addFlags(1024)
                (child.layoutParams as LayoutParams).insetsDirty = true
            }
        }
        val recycler = rv.c
        val cachedViews = recycler.cachedViews as ArrayList<*>
        // Walked from the end, so if recycleCachedViewAt drops entry i, the entries still to visit
        // keep their indices.
        for (i in cachedViews.size - 1 downTo 0) {
            val holder = cachedViews.get(i) as ViewHolder?
            if (holder != null && holder.position >= positionStart && holder.position < positionEnd) {
                holder.addFlags(2)
                recycler.recycleCachedViewAt(i)
            }
        }
        rv.G0 = true
    }

    override fun n(message: Any?) {
        val text = message as CharSequence?
        (state as StatusMessage).let {
            // Cancelling the pending hide first means each new message restarts the 2000 ms timer
            // instead of being hidden early by an older one.
            it.handler.removeCallbacks(it.hideTask)
            // A null textView skips the text update, but the hide is still rescheduled.
            it.textView?.let { tv -> tv.text = text }
            it.handler.postDelayed(it.hideTask, 2000L)
        }
    }

    fun offsetPositionRecordsForInsert(position: Int, itemCount: Int) {
        val rv = state as RecyclerView
        val childCount = rv.f.W()
        for (i in 0 until childCount) {
            val holder = RecyclerView.M(rv.f.V(i))
            // Holders at or after the insert point move by itemCount. For example, inserting 2 at
            // 5 moves 5 to 7 and leaves 4 alone.
            if (holder != null && !holder.shouldIgnore() && holder.position >= position) {
                if (RecyclerView.W0) Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child $i holder $holder now at position ${holder.position + itemCount}")
                holder.offsetPosition(itemCount, false)
                rv.C0.f = true
            }
        }
        val cachedViews = rv.c.cachedViews as ArrayList<*>
        val size = cachedViews.size
        // Cached holders get the same shift, but no debug flag is set for them.
        for (i in 0 until size) {
            val holder = cachedViews.get(i) as ViewHolder?
            if (holder != null && holder.position >= position) {
                if (RecyclerView.W0) Log.d("RecyclerView", "offsetPositionRecordsForInsert cached $i holder $holder now at position ${holder.position + itemCount}")
                holder.offsetPosition(itemCount, false)
            }
        }
        rv.requestLayout()
        rv.F0 = true
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (this.state as ContinuationImpl).resumeWith(com.facebook.react.devsupport.E_2.j(t))
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val successful = response.rawResponse.isSuccessful
        val continuation = this.state as ContinuationImpl
        if (successful) {
            val body = response.body
            if (body == null) {
                // The !! throws a NullPointerException if the request carries no Invocation tag.
                // In that case the continuation is not resumed here.
                val invocation = call.request().tag(Invocation::class.java)!!
                val service = invocation.service
                continuation.resumeWith(com.facebook.react.devsupport.E_2.j(NullResultException("Response from ${service.name}.${invocation.method.name} was null but response body type was declared as non-null")))
            } else {
                continuation.resumeWith(body)
            }
            return
        }
        // Any non-successful status resumes the continuation with an HttpException that carries
        // the whole response.
        continuation.resumeWith(com.facebook.react.devsupport.E_2.j(HttpException(response)))
    }

    fun offsetPositionRecordsForMove(from: Int, to: Int) {
        val rv = state as RecyclerView
        val childCount = rv.f.W()
        val start: Int
        val end: Int
        val inBetweenOffset: Int
        // Both ends are inclusive. Moving 2 to 5 sends 2 to 5 and shifts 3, 4 and 5 down to 2, 3
        // and 4. Moving 5 to 2 sends 5 to 2 and shifts 2, 3 and 4 up by one.
        if (from < to) {
            inBetweenOffset = -1
            start = from
            end = to
        } else {
            inBetweenOffset = 1
            start = to
            end = from
        }
        for (i in 0 until childCount) {
            val holder = RecyclerView.M(rv.f.V(i))
            if (holder != null && holder.position >= start && holder.position <= end) {
                if (RecyclerView.W0) Log.d("RecyclerView", "offsetPositionRecordsForMove attached child $i holder $holder")
                if (holder.position == from) {
                    holder.offsetPosition(to - from, false)
                } else {
                    holder.offsetPosition(inBetweenOffset, false)
                }
                rv.C0.f = true
            }
        }
        val recycler = rv.c
        // Recomputes the same range and direction for the recycler's cached holders, so they are
        // moved exactly as the attached ones were.
        val (direction, left, right) = if (from < to) {
            Triple(-1, from, to)
        } else {
            Triple(1, to, from)
        }
        val cachedViews = recycler.cachedViews as ArrayList<*>
        for (i in 0 until cachedViews.size) {
            val holder = cachedViews.get(i) as ViewHolder?
            if (holder != null && holder.position >= left && holder.position <= right) {
                if (holder.position == from) {
                    holder.offsetPosition(to - from, false)
                } else {
                    holder.offsetPosition(direction, false)
                }
                if (RecyclerView.W0) Log.d("RecyclerView", "offsetPositionRecordsForMove cached child $i holder $holder")
            }
        }
        rv.requestLayout()
        rv.F0 = true
    }

    fun put(
        keyClass: KClass<*>,
        key: Any,
        value: Any
    ) {
        // Overwrites any value already stored under key for this class.
        getCacheFor(keyClass).put(key, value)
    }

    fun getOrThrow(
        keyClass: KClass<*>,
        key: Any
    ): Any {
        val cache = getCacheFor(keyClass)
        // A missing key throws instead of creating a value, unlike getOrPut.
        return cache.get(key) ?: throw IllegalArgumentException("Cache for class $keyClass contains no key $key")
    }

    override fun shutdown() {}

    override fun toString(): String {
        return when (tag) {
            // Encodes the consents as "1" followed by one code per ConsentType, in declaration
            // order. A type with no entry is written as UNSET's code. fromConsentString reads this
            // format back.
            16 -> StringBuilder("1").apply {
                val consents = (state as EnumMap<ConsentType, ConsentSource>)
                for (purpose in ConsentType.values()) {
                    append((consents[purpose] ?: ConsentSource.UNSET).code)
                }
            }.toString()
            else -> super.toString()
        }
    }

    fun setConsentFromCode(purpose: ConsentType, code: Int) {
        state.let {
            val consents = (it) as EnumMap<ConsentType, ConsentSource>
            // Maps the numeric codes to ConsentSource values. Unlisted codes store UNSET rather
            // than failing.
            val level = when (code) {
                -30 -> ConsentSource.TCF
                -20 -> ConsentSource.API
                -10 -> ConsentSource.MANIFEST
                0 -> ConsentSource.API
                30 -> ConsentSource.INITIALIZATION
                else -> ConsentSource.UNSET
            }
            consents.put(purpose, level)
        }
    }

    fun setConsent(purpose: ConsentType, level: ConsentSource) {
        val consents = (state as EnumMap<ConsentType, ConsentSource>)
        consents.put(purpose, level)
    }

    companion object {
        /** Builds a map with weak keys and weak values. */
        @JvmStatic
        fun buildWeakKeyMap(): MapMakerInternalMap {
            // Both key and value strengths are set to WEAK, so the chain below always resolves to
            // WEAK_KEY_WEAK_VALUE.
            val builder = MapMaker(0)
            val weak = Strength.WEAK
            val keyStrength = builder.keyStrength as WeakStrength?
            com.facebook.imagepipeline.nativecode.b_2.d(keyStrength == null, "Key strength was already set to %s", keyStrength)
            builder.keyStrength = weak
            val valueStrength = builder.valueStrength as WeakStrength?
            com.facebook.imagepipeline.nativecode.b_2.d(valueStrength == null, "Value strength was already set to %s", valueStrength)
            builder.valueStrength = weak
            val unsetWeakValueReference = MapMakerInternalMap.UNSET_WEAK_VALUE_REFERENCE
            val strong = Strength.STRONG
            val map: MapMakerInternalMap
            // A strength that was never set counts as STRONG. The entry helper is chosen from the
            // key and value strength pair.
            if (MoreObjects.firstNonNull(builder.keyStrength as WeakStrength?, strong) as Strength === strong &&
                MoreObjects.firstNonNull(builder.valueStrength as WeakStrength?, strong) as Strength === strong
            ) {
                map = MapMakerInternalMap(builder, EntryHelpers.STRONG_KEY_STRONG_VALUE)
            } else if (MoreObjects.firstNonNull(builder.keyStrength as WeakStrength?, strong) as Strength === strong &&
                MoreObjects.firstNonNull(builder.valueStrength as WeakStrength?, strong) as Strength === weak
            ) {
                map = MapMakerInternalMap(builder, EntryHelpers.STRONG_KEY_WEAK_VALUE)
            } else if (MoreObjects.firstNonNull(builder.keyStrength as WeakStrength?, strong) as Strength === weak &&
                MoreObjects.firstNonNull(builder.valueStrength as WeakStrength?, strong) as Strength === strong
            ) {
                map = MapMakerInternalMap(builder, EntryHelpers.WEAK_KEY_STRONG_VALUE)
            } else {
                if (MoreObjects.firstNonNull(builder.keyStrength as WeakStrength?, strong) as Strength !== weak ||
                    MoreObjects.firstNonNull(builder.valueStrength as WeakStrength?, strong) as Strength !== weak
                ) {
                    throw AssertionError()
                }
                map = MapMakerInternalMap(builder, EntryHelpers.WEAK_KEY_WEAK_VALUE)
            }
            return map
        }

        @JvmStatic
        fun parseCodecConfig(codecConfig: ParsableByteArray): TaggedHolder? {
            // Skips two leading bytes. Profile is the high seven bits of the next byte. Level
            // joins that byte's low bit with the top five bits of the byte after it, giving 0 to
            // 63.
            codecConfig.skipBytes(2)
            val profileByte = codecConfig.readUnsignedByte()
            val profile = profileByte shr 1
            val levelByte = codecConfig.readUnsignedByte()
            val level = ((profileByte and 0x01) shl 5) or ((levelByte shr 3) and 0x1F)
            // Only profiles 4, 5, 7, 8 and 9 produce a holder. Any other profile returns null.
            val profilePrefix = when (profile) {
                4, 5, 7 -> "dvhe"
                8 -> "hev1"
                9 -> "avc3"
                else -> return null
            }
            // Pads single-digit levels with a zero. For example, profile 5 with level 6 gives
            // "dvhe.05.06", and level 12 gives "dvhe.05.12". The result is stored as a tag 1
            // holder.
            val profileSuffix = if (level >= 10) "." else ".0"
            return TaggedHolder(1, "$profilePrefix.0$profile$profileSuffix$level")
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(extras: Bundle, eventName: String): String {
            val json = JSONObject()
            val params = JSONObject()
            for (key in extras.keySet()) {
                // Bundle values are put into the JSON object as they are. A value JSONObject
                // rejects throws JSONException to the caller.
                params.put(key, extras.get(key))
            }
            json.put("name", eventName)
            json.put("parameters", params)
            return json.toString()
        }

        /** Parses the string written by [toString]: a leading '1' followed by one code per consent type. */
        @JvmStatic
        fun fromConsentString(consentString: String): TaggedHolder {
            val consents = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            // The input must be longer than the number of consent types and must start with '1'.
            // Character index+1 holds the code for the type at index, and a character that matches
            // no ConsentSource code becomes UNSET.
            if (consentString.length > ConsentType.values().size && consentString[0] - '0' == 1) {
                ConsentType.values()
                    .forEachIndexed { index, purposeId ->
                        consents[purposeId] = ConsentSource.values()
                            .find { it.code == consentString[index + 1] }
                            ?: ConsentSource.UNSET
                    }
                return TaggedHolder(consents)
            }
            // Input without the leading "1" or not longer than the type count yields an empty
            // consent map.
            return TaggedHolder(16)
        }
    }
}
