/*
 * Wraps one object in the wrapped field and routes each interface method to it. The constructor
 * chosen decides what wrapped holds: a count-of-one latch, shortcut data, barcode selection
 * settings, a drawable resolver or whatever the caller passes in. Each method casts wrapped to the
 * type it needs, so calling a method that doesn't match the constructor used fails with
 * ClassCastException. The network cache helpers form a set: getNetworkCacheDir ensures the
 * directory, cacheKey builds file names, writeStreamToCache saves a stream under a temporary name,
 * and findCachedFile looks up only final names.
 */
package files.cache

import app.animation.AdapterState
import app.animation.FixedLayoutBounds
import app.animation.LayoutBoundsHelper
import app.camera3.CameraCallback
import app.camera3.FrameSource
import app.dispatch.tasks.BarcodeSelectionSettings
import app.dispatch.tasks.LayoutHelper
import app.dispatch.tasks.PresetFactory
import util.Assertions
import preconditions.Checks
import client.ServiceClient
import client.ServiceProxy
import com.google.android.material.behavior.SwipeDismissBehavior
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelectionSettings
import com.belritra.datacapture.core.internal.sdk.area.NativeLocationSelection
import com.belritra.datacapture.core.source.serialization.FrameSourceDeserializer
import composition.Composer
import control.AbortException
import control.ScopedBlock
import deserialization.DeserializerListener
import drawable.DrawableResolver
import fling.DecayDefaults
import fling.FlingDefaults
import listeners.CipherUtils
import tasks.ReportCallback
import listeners.TaskCallback
import listeners.TaskListener
import network.CacheDirProvider
import overlay.IndexedOverlayWrapper as OverlayWrapper
import parcels.ParcelWriter
import json.ItemListParser
import people.PersonBundles
import people.ShortcutPerson
import proxy.ProxyCacheHolder
import scopes.Scopes
import selection.LocationSelectionProvider
import service.ServiceRequest
import shortcut.ShortcutData
import shortcut.ShortcutLocus as HighlightStyle
import app.unit.ScreenDensity
import wrappers.FloatPropertyWrapper
import android.content.Context
import android.content.pm.ShortcutInfo
import android.os.BaseBundle
import android.os.Handler
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.view.Surface
import android.view.View
import androidx.core.view.ViewCompat
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.concurrent.CountDownLatch

class CacheFiles :
    AdapterState,
    PresetFactory,
    DeserializerListener,
    Composer,
    LocationSelectionProvider,
    CipherUtils,
    TaskListener,
    TaskCallback,
    OverlayWrapper
{

    // Holds the single object every method works on; the Int constructor leaves it null, so any
    // method that casts it to a non-null type throws on such an instance.
    @JvmField
    var wrapped: Any? = null

    // Fails with IllegalArgumentException from require when the label is empty or the intents
    // array is null or empty; otherwise returns the same ShortcutData unchanged.
    fun getValidShortcut(): ShortcutData {
        val shortcut = wrapped as ShortcutData
        require(!TextUtils.isEmpty(shortcut.label)) { "Shortcut must have a non-empty label" }
        val intents = shortcut.intents
        require(!(intents == null || intents.isEmpty())) { "Shortcut must have an intent" }
        return shortcut
    }

    // The latch from the no-argument constructor starts at one, so whichever of release, onSuccess
    // or onFailure runs first frees any waiting thread; later count-downs have no further effect.
    override fun release() {
        (wrapped as CountDownLatch).countDown()
    }

    // The surface must be set beforehand or the assertion fails.
    override fun startRendering() {
        val barcodeSelectionToolbar = wrapped as BarcodeSelectionSettings
        Assertions.assertNotNull(barcodeSelectionToolbar.surface)
        val surface: Surface = barcodeSelectionToolbar.surface
        val eventDispatcher = barcodeSelectionToolbar.eventDispatcher
        val handler = eventDispatcher.handler as Handler?
        if (handler != null) {
            // The timestamp is taken here, before posting, so the task receives the time of this
            // call rather than the time it runs.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(LayoutHelper(eventDispatcher, surface, elapsedRealtime))
        }
        barcodeSelectionToolbar.firstFrameRendered = true
    }

    override fun onFailure(exception: Exception) {
        (wrapped as CountDownLatch).countDown()
    }

    // Returns false and leaves the view untouched when the behavior refuses the swipe.
    override fun dismissView(child: View): Boolean {
        val behavior = wrapped as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(child)) {
            val weakHashMap = ViewCompat.a
            var isRtl = false
            if (child.getLayoutDirection() == 1) {
                isRtl = true // 1 means RTL
            }
            val direction = behavior.d
            val isLtrAndEndSwipe = direction == 0 && isRtl
            val isRtlAndStartSwipe = direction == 1 && !isRtl
            // end is true for direction 0 with an RTL layout or direction 1 with an LTR one; for
            // example, a 300-pixel-wide RTL child with direction 0 is shifted by -300, otherwise
            // by +300.
            val end = isLtrAndEndSwipe || isRtlAndStartSwipe
            val origWidth = child.getWidth()
            val targetOffset = if (end) -origWidth else origWidth
            child.offsetLeftAndRight(targetOffset)
            // The view is moved a full width and made fully transparent at once, with no
            // animation.
            child.setAlpha(0f)
            return true
        } else {
            return false
        }
    }

    override fun sendTransaction(messageChannel: Any?, reply: Any?) {
        val encodeMessage = messageChannel as ServiceClient
        val result = reply as ReportCallback
        val binaryMessenger = encodeMessage.getService() as ServiceProxy
        val parcelData = Parcel.obtain()
        // The interface token goes first, before the presence flag and request.
        parcelData.writeInterfaceToken(binaryMessenger.e)
        val flag = ParcelWriter.flag
        val request = wrapped as ServiceRequest?
        // a leading 0 marks an absent request, 1 a written one
        if (request == null) {
            parcelData.writeInt(0)
        } else {
            parcelData.writeInt(1)
            request.writeToParcel(parcelData, 0)
        }
        // The parcel is recycled in finally so it is returned even if transact throws; in that
        // case setResult below is never reached.
        try {
            // Code 1, no reply parcel and flag value 1 are passed.
            binaryMessenger.d.transact(1, parcelData, null, 1)
        } finally {
            parcelData.recycle()
        }
        result.setResult(null)
    }

    // The index is ignored; the same wrapped bounds object is returned for every index.
    override fun get(index: Int): LayoutBoundsHelper? {
        return wrapped as FixedLayoutBounds?
    }

    // Probes the final (non-temporary) names for JSON, then ZIP, then GZIP, and returns the first
    // that exists, or null if none does.
    fun findCachedFile(urlString: String): File? {
        var file = File(getNetworkCacheDir(), cacheKey(urlString, BitUtils.JSON, false))
        if (file.exists()) {
            return file
        }

        file = File(getNetworkCacheDir(), cacheKey(urlString, BitUtils.ZIP, false))
        if (file.exists()) {
            return file
        }

        file = File(getNetworkCacheDir(), cacheKey(urlString, BitUtils.GZIP, false))
        if (file.exists()) {
            return file
        }
        return null
    }

    override fun onFrameSourceCreated(
        deserializer: FrameSourceDeserializer,
        frameSource: FrameSource,
        json: ItemListParser
    ) {
        // The owner is held weakly; once it is collected, or when its listener c is null, the
        // callback is dropped silently, and the three other forwarding methods below do the same.
        val owner = (wrapped as WeakReference<*>).get() as FrameSourceDeserializer?
        val listener = owner?.c ?: return

        listener.onFrameSourceCreated(deserializer, frameSource, json)
    }

    override fun onSettingsApplied(
        deserializer: FrameSourceDeserializer,
        settings: CameraCallback,
        json: ItemListParser
    ) {
        val owner = (wrapped as WeakReference<*>).get() as FrameSourceDeserializer?
        val listener = owner?.c ?: return

        listener.onSettingsApplied(deserializer, settings, json)
    }

    override fun getLocationSelection(): NativeLocationSelection? {
        val treeObserverVisibilityHelper = wrapped as FloatPropertyWrapper
        val nativeLocationSelection = treeObserverVisibilityHelper.selection
        return nativeLocationSelection as NativeLocationSelection?
    }

    // Passes the fixed arguments 0 and 1 to the settings' counters.
    override fun resetPlayback() {
        (wrapped as BarcodeSelectionSettings).updateCounters(0, 1)
    }

    fun getNetworkCacheDir(): File {
        val holder = wrapped as CacheDirProvider
        val lottieNetworkCacheDir = File(holder.context.cacheDir, "lottie_network_cache")
        // A plain file occupying the directory's path is deleted first so mkdirs can create the
        // directory in its place.
        if (lottieNetworkCacheDir.isFile) {
            lottieNetworkCacheDir.delete()
        }
        if (!lottieNetworkCacheDir.exists()) {
            lottieNetworkCacheDir.mkdirs()
        }
        return lottieNetworkCacheDir
    }

    @Throws(IOException::class)
    fun writeStreamToCache(urlString: String, inputStream: InputStream, extension: BitUtils): File {

        // The temporary name is used, so findCachedFile won't return this file under this name.
        val filename = cacheKey(urlString, extension, true)
        val file = File(getNetworkCacheDir(), filename)

        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                // Copies in 1024-byte chunks until read returns -1; both streams are closed by the
                // nested finally blocks even if a read or write throws.
                val buffer = ByteArray(1024)
                var read: Int
                while (inputStream.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }

    override fun onSuccess(r: Any?) {
        (wrapped as CountDownLatch).countDown()
    }

    override fun onSettingsChanged(
        deserializer: FrameSourceDeserializer,
        settings: CameraCallback,
        json: ItemListParser
    ) {
        val owner = (wrapped as WeakReference<*>).get() as FrameSourceDeserializer?
        val listener = owner?.c ?: return

        listener.onSettingsChanged(deserializer, settings, json)
    }

    override fun onFrameSourceUpdated(
        deserializer: FrameSourceDeserializer,
        frameSource: FrameSource,
        json: ItemListParser
    ) {
        val owner = (wrapped as WeakReference<*>).get() as FrameSourceDeserializer?
        val listener = owner?.c ?: return

        listener.onFrameSourceUpdated(deserializer, frameSource, json)
    }

    companion object {
        @JvmStatic
        fun cacheKey(url: String, extension: BitUtils, temp: Boolean): String {
            // temporary files put ".temp" in front of the extension
            val ext = if (temp) ".temp" + extension.extension else extension.extension

            val sanitizedKey = url.replace("\\W+".toRegex(), "")
            // The prefix is 13 characters, so with an extension string of 5 characters and temp
            // false the key may hold at most 237 characters.
            val maxFileNameLength: Int = 255 - "lottie_cache_".length - ext.length

            // Over-long keys are replaced by their MD5 digest as 32 lowercase hex digits (16
            // bytes, two each), which always fits.
            if (sanitizedKey.length > maxFileNameLength) {
                var hashedName: String?
                try {
                    val md = MessageDigest.getInstance("MD5")
                    val digest: ByteArray = md.digest(sanitizedKey.toByteArray())
                    val sb = StringBuilder()
                    for (i in digest.indices) {
                        sb.append(String.format("%02x", digest[i]))
                    }
                    hashedName = sb.toString()
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the key is truncated to exactly the allowed length instead.
                    hashedName = sanitizedKey.substring(0, maxFileNameLength)
                }
                return "lottie_cache_$hashedName$ext"
            } else {
                return "lottie_cache_$sanitizedKey$ext"
            }
        }
    }

    suspend fun runSuspended(rootView: Int, constraintSet: (Any?) -> Any?) {
        try {
            // This instance is passed as the block's owner so an abort it raises can be recognized
            // below and end the call quietly.
            Scopes.runScoped(ScopedBlock(this, rootView, constraintSet, null))
        } catch (ex: AbortException) {
            // aborts raised for another owner are passed on
            if (ex.owner !== this) throw ex
        }
    }

    constructor() {
        // A latch with count one, released by the first call to release, onSuccess or onFailure.
        this.wrapped = CountDownLatch(1)
    }

    constructor(wrapped: Any?) {
        this.wrapped = wrapped
    }

    constructor(context: Context?, shortcutInfo: ShortcutInfo) {
        wrapped = ShortcutData().also { b ->
            b.context = context
            b.id = shortcutInfo.getId()
            shortcutInfo.getPackage()
            val intents = shortcutInfo.getIntents()
            // The intents array is copied, so later changes to the ShortcutInfo's array don't
            // reach this data; a null intents array throws NullPointerException here.
            b.intents = Arrays.copyOf(intents, intents!!.size)
            b.activity = shortcutInfo.getActivity()
            b.label = shortcutInfo.getShortLabel()
            b.longLabel = shortcutInfo.getLongLabel()
            b.disabledMessage = shortcutInfo.getDisabledMessage()
            shortcutInfo.getDisabledReason()
            b.categories = shortcutInfo.getCategories()

            val extras = shortcutInfo.getExtras()
            var personArr: Array<ShortcutPerson?>? = null
            // Persons are read only when the count key is present; otherwise persons stays null.
            if (extras != null && (extras as BaseBundle).containsKey("extraPersonCount")) {
                val count = extras.getInt("extraPersonCount")
                personArr = arrayOfNulls<ShortcutPerson>(count)
                for (i in 0..<count) {
                    // Bundle keys are 1-based while slots are 0-based: a count of 2 reads
                    // "extraPerson_1" into slot 0 and "extraPerson_2" into slot 1.
                    personArr[i] = PersonBundles.fromBundle(extras.getPersistableBundle("extraPerson_" + (i + 1)))
                }
            }
            b.persons = personArr
            shortcutInfo.getUserHandle()
            shortcutInfo.getLastChangedTimestamp()
            shortcutInfo.isCached()
            shortcutInfo.isDynamic()
            shortcutInfo.isPinned()
            shortcutInfo.isDeclaredInManifest()
            shortcutInfo.isImmutable()
            shortcutInfo.isEnabled()
            shortcutInfo.hasKeyFieldsOnly()

            var locus: HighlightStyle? = null
            if (shortcutInfo.getLocusId() != null) {
                val locusId = shortcutInfo.getLocusId()
                Checks.checkNotNull(locusId, "locusId cannot be null")
                val id = locusId!!.getId()
                // A locus id that is present but empty is rejected with IllegalArgumentException
                // rather than treated as absent.
                if (TextUtils.isEmpty(id)) {
                    throw IllegalArgumentException("id cannot be empty")
                }
                locus = HighlightStyle(id)
            }
            b.locusId = locus

            b.rank = shortcutInfo.getRank()
            b.extras = shortcutInfo.getExtras()
        }
    }

    // Stores the settings directly as wrapped.
    constructor(barcodeSelectionSettings: NativeBarcodeSelectionSettings) {
        val proxyCache = ProxyCacheHolder.proxyCache
        this.wrapped = barcodeSelectionSettings
    }

    // Leaves wrapped null.
    constructor(marker: Int) {
    }

    constructor(screenDensity: ScreenDensity) {
        var imagePainterKt = FlingDefaults.friction
        this.wrapped = DrawableResolver().also { resolver ->
            resolver.friction = imagePainterKt
            val density = screenDensity.density
            val scaleFactor = DecayDefaults.rate
            // For density 2 this gives 386.0878 × 2 × 160 × 0.84 ≈ 103780.4.
            resolver.physicalCoefficient = 386.0878f * density * 160f * 0.84f
        }
    }
}
