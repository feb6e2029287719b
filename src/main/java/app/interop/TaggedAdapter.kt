/*
 * Packs many unrelated callback and helper roles into one class, and the constructor used decides
 * which role an instance plays: each constructor sets a kind tag and loads the two untyped slots,
 * first and second, with the objects that role needs. Every method reads those slots by casting
 * them to the types its role expects, so calling a method on an instance built for another role
 * fails at the cast. The roles include relaying sign-in results to a React Native bridge, checking
 * the base APK for native library loading, releasing shared references, moving between text break
 * boundaries, pick-state icon tables, installation persistence, bitmap and object pooling, image
 * request options and crash-report file helpers. Only kind 5 changes equals, hashCode and
 * toString. The companion object holds helpers that read no instance state except the adapter
 * passed to buildSettingsUrl.
 */
package app.interop

import analytics.AnalyticsEventReceiver as AnalyticsReceiver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import firebase.AppInstance
import area.LocationSelectionProxy
import app.lanratec.PickState
import app.bridge.TaggedHolder
import com.facebook.react.bridge.Arguments
import com.horcrux.svg.E0_2
import com.okta.oidc.AuthorizationStatus
import com.okta.oidc.ResultCallback
import com.okta.oidc.clients.sessions.SessionClient
import com.okta.oidc.util.AuthorizationException
import com.oktareactnative.OktaSdkBridgeModule
import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFind
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewHighlightStyleRectangular
import com.belritra.datacapture.core.internal.module.serialization.NativeLocationSelectionDeserializer
import com.belritra.datacapture.core.internal.sdk.area.NativeLocationSelection
import com.belritra.datacapture.core.internal.sdk.area.NativeRadiusLocationSelection
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinder
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeViewfinder
import config.ConfigSource
import config.ContextualConfig
import content.ContentSource
import crashlog.ErrorLogger
import enums.EnumSupport
import files.FileVisitor
import pick.ui.highlightstyle.BitmapIcon
import pick.ui.highlightstyle.Icon
import pick.ui.highlightstyle.NullIcon
import app.holder.ComponentHolder
import imageloader.BitmapConfigs
import imageloader.RequestUtils
import imageloader.SystemCallbacks
import inject.InstanceProvider
import installations.InstallationEntry
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.text.BreakIterator
import java.util.UUID
import keyboard.InputMethodInitializer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.FunctionReferenceImpl
import lazyinit.LazyFactory
import kotlin.LazyThreadSafetyMode as LazyMode
import logging.Logger
import markers.ConstructorMarker
import multi.FileEntry
import app.multi.FileStore
import app.multi.MultiHolder
import app.wrapper3.ObjectWrapper
import org.json.JSONException
import org.json.JSONObject
import app.pair.ValuePair
import pickicons.StateIconProvider
import pool.PoolBucket
import popover.OverlayWrapper
import preconditions.Checks
import proxy.ProxyCacheHolder
import recovery.RecoveryStrategy
import references.ReleasableReference
import references.Releaser
import settings.AppInfo
import size.ContentScale
import size.Dimensions
import size.ScaleType
import target.ViewTarget
import textnav.TextSegmentIterator
import barcode.find.ui.RecyclingBuffer
import app.wrapper2.ValueSource
import app.wrapper2.ValueWrapper
import app.wrapper2.WrappedValue
import viewfinder.ViewfinderProxy

/**
 * kind is fixed at construction, but first and second stay mutable because some roles fill them
 * after delegation (the lazy slots) or on first use (the persisted file path in getPersistedFile).
 */
class TaggedAdapter(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
) : InstanceProvider, ResultCallback<AuthorizationStatus, AuthorizationException>, ViewfinderProxy, Releaser,
    RecoveryStrategy, FileVisitor, com.google.android.gms.internal.measurement.A_2, LocationSelectionProxy,
    TextSegmentIterator, StateIconProvider {

    /**
     * Kind 0 keeps the view in first and requests LazyThreadSafetyMode.NONE for the lazy value in
     * second.
     */
    constructor(view: View) : this(0, view, null) {
        // second is assigned in the body because the initializer captures this, which cannot be
        // referenced in the arguments of the delegation call.
        second = LazyFactory.lazy(LazyMode.NONE, InputMethodInitializer(3, this))
    }

    /**
     * Kind 15 keeps the context in first, and second is again a lazy value whose initializer
     * captures this.
     */
    constructor(context: Context) : this(15, context, null) {
        second = LazyFactory.lazy(com.belritra.datacapture.core.internal.module.device.a_2(0, this))
    }

    /**
     * Kind 25 gets two insertion-ordered maps, which the pick-state icon methods read as the
     * primary and fallback tables. Every other kind passed here gets a hash set in first and a
     * MultiHolder(13) in second, which is the shape the pool methods cast to.
     */
    constructor(kind: Int) : this(kind, null, null) {
        if (kind == 25) {
            first = LinkedHashMap<Any, Any>()
            second = LinkedHashMap<Any, Any>()
        } else {
            first = HashSet<Any>()
            second = MultiHolder(13)
        }
    }

    /**
     * Leaves both slots null; the Boolean only separates this signature from the Int-only
     * constructor.
     */
    constructor(kind: Int, dup: Boolean) : this(kind, null, null)

    /**
     * Kind 4 stores the function in second cast to FunctionReferenceImpl, so any other Function0
     * implementation fails here.
     */
    constructor(context: Context, arg: Function0<*>) : this(4, context, arg as FunctionReferenceImpl)
    /**
     * Kind 18 keeps the radius selection in first and its asLocationSelection result in second,
     * which getLocationSelection returns.
     */
    constructor(radius: NativeRadiusLocationSelection) : this(18, radius, ProxyCacheHolder.globalCache.let { radius.asLocationSelection() })
    /**
     * Kinds 19 and 20 keep the native object in first and the shared globalCache in second.
     */
    constructor(deserializer: NativeLocationSelectionDeserializer) : this(19, deserializer, ProxyCacheHolder.globalCache)
    constructor(context: NativeDataCaptureContext) : this(20, context, ProxyCacheHolder.globalCache)
    /**
     * Kind 10 keeps the rectangular viewfinder in first and its asViewfinder result in second,
     * which getViewfinder returns.
     */
    constructor(rect: NativeRectangularViewfinder) : this(10, rect, ProxyCacheHolder.globalCache.let { rect.asViewfinder() })
    /**
     * Kind 6 stores the value in first and the tag in second; the marker parameter only
     * distinguishes the signature.
     */
    constructor(tag: String, value: ContentSource, dup: ConstructorMarker) : this(6, value, tag)
    /**
     * The order is swapped relative to the parameters: holder goes to first and value to second,
     * under the kind the caller passes. With kind 5 this makes a String pair for equals.
     */
    constructor(value: Any?, holder: Any?, dup: Boolean, kind: Int) : this(kind, holder, value)
    /**
     * Kind 3 leaves first null so getPersistedFile can fill it on demand, and keeps the
     * installation in second for the persistence methods.
     */
    constructor(install: AppInstance) : this(3, null, install)
    /**
     * Kind 11 collects FileEntry items into the list in first as onFileLoaded parses files through
     * the store in second.
     */
    constructor(fs: FileStore) : this(11, ArrayList<Any>(), fs)
    /**
     * Kind 7 holds the app info in first, which buildSettingsUrl reads.
     */
    constructor(p: AppInfo, dispatcher: CoroutineContext) : this(7, p, dispatcher)
    /**
     * Kind 23 treats the file as a directory for checkStorageSpace and createUniqueFile, and logs
     * through an ErrorLogger tagged for the crash-report file system.
     */
    constructor(file: File) : this(23, file, ErrorLogger("crash-report-file-system"))
    /**
     * Kind 26 keeps the find mode in first and its asDataCaptureMode result in second.
     */
    constructor(find: NativeBarcodeFind) : this(26, find, ProxyCacheHolder.globalCache.let { find.asDataCaptureMode() })

    /**
     * Kind 12 keeps the highlight style in first and its asHighlightStyle result in second.
     */
    constructor(style: NativeLanraTecViewHighlightStyleRectangular) : this(12, style, ProxyCacheHolder.globalCache.let { style.asHighlightStyle() })

    // ── com.google.android.gms.internal.measurement.A_2 ──
    override fun a(value: com.google.android.gms.internal.measurement.n_2): com.google.firebase.messaging.s {
        // Works on the value R returns rather than on first directly. It then writes the given
        // value under the String key held in second and flags that same key true in the result's d
        // map.
        val copy = (first as com.google.firebase.messaging.s).R()
        val key = second as String
        copy.S(key, value)
        @Suppress("UNCHECKED_CAST")
        (copy.d as HashMap<Any?, Any?>)[key] = true
        return copy
    }

    // ── com.okta.oidc.ResultCallback ──
    override fun onSuccess(result: AuthorizationStatus) {
        // Relays the result to the bridge module in second. AUTHORIZED resolves with the access
        // token and emits signInSuccess. SIGNED_OUT clears the session client in first, resolves
        // and emits signOutSuccess. Any other status does nothing here.
        val module = second as OktaSdkBridgeModule
        // The promise may be null, so every resolve and reject below is skipped when none is
        // pending.
        val promise = OktaSdkBridgeModule.b(module)
        val client = first as SessionClient
        if (result == AuthorizationStatus.AUTHORIZED) {
            try {
                val map = Arguments.createMap()
                // Reading tokens can throw AuthorizationException. The catch then emits onError
                // with code -1000 and rejects the promise with the exception itself.
                val tokens = client.tokens
                map.putString("resolve_type", "authorized")
                map.putString("access_token", tokens.accessToken)
                // Resolving with a copy leaves the original map free to be sent with the event on
                // the next line.
                promise?.resolve(map.copy())
                OktaSdkBridgeModule.e(module, OktaSdkBridgeModule.c(module), "signInSuccess", map)
                OktaSdkBridgeModule.d(module)
            } catch (e: AuthorizationException) {
                val map = Arguments.createMap()
                map.putString("error_code", "-1000")
                map.putString("error_message", "Sign in was not authorized")
                promise?.reject(e)
                OktaSdkBridgeModule.e(module, OktaSdkBridgeModule.c(module), "onError", map)
                OktaSdkBridgeModule.d(module)
            }
        } else if (result == AuthorizationStatus.SIGNED_OUT) {
            client.clear()
            val map = Arguments.createMap()
            map.putString("resolve_type", "signed_out")
            promise?.resolve(map.copy())
            OktaSdkBridgeModule.e(module, OktaSdkBridgeModule.c(module), "signOutSuccess", map)
            OktaSdkBridgeModule.d(module)
        }
    }

    /**
     * The onError event map carries code -600, but the promise is rejected with code -1000 and a
     * copy of that map, so the original still goes out with the event.
     */
    override fun onError(s: String?, e: AuthorizationException?) {
        val map = Arguments.createMap()
        map.putString("error_code", "-600")
        map.putString("error_message", s)
        val module = second as OktaSdkBridgeModule
        val promise = OktaSdkBridgeModule.b(module)
        promise?.reject("-1000", map.copy())
        OktaSdkBridgeModule.e(module, OktaSdkBridgeModule.c(module), "onError", map)
        OktaSdkBridgeModule.d(module)
    }

    /**
     * Unlike the other paths, this one emits onCancelled before settling the promise, and it
     * rejects with code -1200 and a fixed message.
     */
    override fun onCancel() {
        val map = Arguments.createMap()
        map.putString("resolve_type", "cancelled")
        val module = second as OktaSdkBridgeModule
        OktaSdkBridgeModule.e(module, OktaSdkBridgeModule.c(module), "onCancelled", map)
        val promise = OktaSdkBridgeModule.b(module)
        promise?.reject("-1200", "User cancelled a session")
        OktaSdkBridgeModule.d(module)
    }

    // ── RecoveryStrategy ──
    override fun recoverFromMissingApk(error: UnsatisfiedLinkError, sources: Array<com.facebook.soloader.A_2>): Boolean {
        // Checks only whether the base APK path from applicationInfo still exists. If it is
        // missing, the message is appended to the details in second and a thrown soloader
        // exception wraps the original link error. If it exists, the method logs and returns false
        // without recovering anything.
        val sourceDir = (first as Context).applicationInfo.sourceDir
        if (!File(sourceDir).exists()) {
            val msg = E0_2.o("Base apk does not exist: ", sourceDir, ". ")
            (second as OverlayWrapper).appendDetails(msg)
            throw com.facebook.soloader.t_2(msg.toString(), error)
        }
        Log.w("soloader.recovery.CheckBaseApkExists", "Base apk exists: $sourceDir")
        return false
    }

    // ── Releaser ──
    override fun release(value: Any?) {
        // Drops one client from the wrapper in first while holding the ValueSource lock. When the
        // count reaches zero and the wrapper is not orphaned, it goes back into exclusiveEntries.
        // Example: a count of 1 becomes 0 and the entry is re-added as exclusive; a count of 2
        // becomes 1 and nothing is re-added.
        val wrapper = first as ValueWrapper
        val vs = second as ValueSource
        val exclusive: Boolean
        val closeable = synchronized(vs) {
            val cnt = wrapper.clientCount
            // A release with no outstanding clients fails this check before the count can go
            // negative.
            Checks.checkState(cnt > 0)
            wrapper.clientCount--
            val shouldSkip = wrapper.isOrphan || wrapper.clientCount != 0
            if (shouldSkip) {
                exclusive = false
            } else {
                vs.exclusiveEntries.put(wrapper.key, wrapper)
                exclusive = true
            }
            // The reference to close is chosen inside the lock and closed at the next step, after
            // the lock is released.
            vs.referenceToClose(wrapper)
        }
        ReleasableReference.closeSafely(closeable)
        // The observer hears about regained exclusivity only outside the lock, and only when this
        // release made the entry exclusive.
        val released = if (exclusive) wrapper else null
        if (released != null) {
            released.observer?.onExclusivityChanged(released.key, true)
        }
        // Parameter refresh and eviction run on every release, whether or not the entry became
        // exclusive.
        vs.maybeUpdateParams()
        vs.maybeEvictEntries()
    }

    // ── InstanceProvider ──
    override fun get() = ContextualConfig((first as ObjectWrapper).target as Context, (second as WrappedValue).get() as ConfigSource)

    // ── FileVisitor ──
    override fun onFileLoaded(file: File) {
        // Files the store cannot parse come back null and are skipped. Only files typed .cnt are
        // added to the list in first, together with their resource id.
        val m = FileStore.parseFileInfo(second as FileStore, file)
        // Type tags are shared constants, so they are compared by identity.
        if (m != null && (m.type as String) === ".cnt") {
            @Suppress("UNCHECKED_CAST")
            (first as ArrayList<Any>).add(FileEntry(file, m.resourceId as String))
        }
    }

    /**
     * Removal and discard events leave the collected list unchanged.
     */
    override fun onFileRemoved(file: File) {
    }

    override fun onFileDiscarded(file: File) {
    }

    // ── TextSegmentIterator ──
    override fun followingNonSpace(byteOffset: Int): Int {
        // Steps from one break boundary to the next until the character at the boundary is not
        // whitespace. Running out of boundaries or reaching the text length gives -1. Example:
        // with boundaries 1, 3 and 4 in "a  b" (length 4), starting at 0 lands on 1 (a space),
        // then on 3 ('b'), and returns 3.
        var off = byteOffset
        val buf = second as RecyclingBuffer
        while (true) {
            // checkOffset is applied to every offset before it reaches the iterator, because
            // BreakIterator.following throws on offsets outside the text.
            buf.checkOffset(off)
            off = (buf.store as BreakIterator).following(off)
            when {
                off == -1 -> return -1
                // A boundary at the text length has no character to test, so it counts as no
                // result.
                off == (first as CharSequence).length -> return -1
                !Character.isWhitespace((first as CharSequence)[off]) -> return off
            }
        }
    }

    override fun precedingNonSpace(byteOffset: Int): Int {
        // Walks backward through boundaries and returns the first one whose preceding character is
        // not whitespace. A boundary at 0 has no preceding character, so it yields -1, the same as
        // running out of boundaries.
        var pos = byteOffset
        do {
            val buf = second as RecyclingBuffer
            buf.checkOffset(pos)
            pos = (buf.store as BreakIterator).preceding(pos)
            when {
                pos == -1 -> return -1
                pos == 0 -> return -1
                !Character.isWhitespace((first as CharSequence)[pos - 1]) -> return pos
            }
        } while (true)
    }

    override fun followingWordEnd(byteOffset: Int): Int {
        // Looks forward for a boundary that ends a non-space run by testing the character just
        // before it. following always returns a boundary above the start offset, so pos - 1 stays
        // inside the text.
        var pos = byteOffset
        do {
            val buf = second as RecyclingBuffer
            buf.checkOffset(pos)
            pos = (buf.store as BreakIterator).following(pos)
            when {
                pos == -1 -> return -1
                else -> if (!Character.isWhitespace((first as CharSequence)[pos - 1])) return pos
            }
        } while (true)
    }

    override fun precedingWordStart(byteOffset: Int): Int {
        // Looks backward for a boundary that starts a non-space run by testing the character at
        // the boundary itself. preceding returns a boundary below the start offset, so the index
        // stays below the text length.
        var pos = byteOffset
        do {
            val buf = second as RecyclingBuffer
            buf.checkOffset(pos)
            pos = (buf.store as BreakIterator).preceding(pos)
            when {
                pos == -1 -> return -1
                else -> if (!Character.isWhitespace((first as CharSequence)[pos])) return pos
            }
        } while (true)
    }

    fun handleAnalyticsMessage(what: Int, extras: Bundle) {
        // The raw message is logged only when verbose logging is enabled for the
        // FirebaseCrashlytics tag.
        val msg = "Analytics listener received message. ID: $what, Extras: $extras"
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null)
        }
        // Messages without an event name are ignored after the optional log.
        val name = extras.getString("name")
        if (name != null) {
            // A missing params bundle is replaced by an empty one. Such an event has no _o value,
            // so it goes to the receiver in second.
            val params = extras.getBundle("params") ?: Bundle()
            val sourceTag = params.getString("_o")
            // Events whose _o param equals clx go to the receiver in first and all others to the
            // one in second. Either receiver may be null, in which case the event is dropped.
            val receiver: AnalyticsReceiver? = if ("clx" == sourceTag) {
                first as ComponentHolder?
            } else {
                second as TaggedHolder?
            }
            receiver?.onEvent(params, name)
        }
    }

    // ── StateIconProvider ──
    override fun getStateValue(key: PickState): Icon = (first as LinkedHashMap<*, *>)[key] as Icon? ?: NullIcon.NULL_ICON_SECOND

    /**
     * Both lookups return NULL_ICON_SECOND for a state missing from their table.
     */
    override fun getFallbackStateValue(key: PickState): Icon = (second as LinkedHashMap<*, *>)[key] as Icon? ?: NullIcon.NULL_ICON_SECOND

    /**
     * Writes to the fallback table in second. A null bitmap stores NULL_ICON_SECOND, the same
     * value a missing key returns.
     */
    fun updateStateBitmap(bmp: Bitmap?, key: PickState) {
        @Suppress("UNCHECKED_CAST")
        (second as LinkedHashMap<PickState, Icon>)[key] =
            if (bmp != null) BitmapIcon(bmp) else NullIcon.NULL_ICON_SECOND
    }

    /**
     * Writes to the primary table in first. A null bitmap stores NULL_ICON_FIRST, which is a
     * different constant from the NULL_ICON_SECOND returned for a state that was never set.
     */
    fun setStateBitmap(bmp: Bitmap?, key: PickState) {
        @Suppress("UNCHECKED_CAST")
        (first as LinkedHashMap<PickState, Icon>)[key] =
            if (bmp != null) BitmapIcon(bmp) else NullIcon.NULL_ICON_FIRST
    }

    fun readPersistedInstallation(): InstallationEntry {
        // Reads the whole persisted file in 16384-byte chunks and parses it at end of stream. A
        // missing or unreadable file and bad JSON both fall back to an empty object, so every
        // field below takes its default.
        val buf = ByteArrayOutputStream()
        var json: JSONObject
        try {
            FileInputStream(getPersistedFile()).use { r ->
                val b = ByteArray(16384)
                while (true) {
                    val l = r.read(b, 0, b.size)
                    if (l < 0) {
                        json = JSONObject(buf.toString())
                        break
                    }
                    buf.write(b, 0, l)
                }
            }
        } catch (e: IOException) {
            json = JSONObject()
        } catch (e: JSONException) {
            json = JSONObject()
        }
        // Absent string fields become null and absent numbers 0, so an empty object yields a null
        // fid and status index 0.
        val fid = json.optString("Fid", null)
        val statusIndex = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreation = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresIn = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        // The stored status is an index into the registration status values.
        val status = EnumSupport.values(5)[statusIndex]
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (status == 0) " registrationStatus" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        // The argument order here differs from the JSON key order: expiresIn comes before
        // tokenCreation.
        return InstallationEntry(fid, status, authToken, refreshToken, expiresIn, tokenCreation, fisError)
    }

    fun writePersistedInstallation(entry: InstallationEntry) {
        // Builds the JSON, writes it to a temp file in the app files directory and then renames
        // that file onto the persisted path. The persisted file is therefore replaced by one
        // rename rather than written in place.
        try {
            val root = JSONObject()
            root.put("Fid", entry.fid)
            root.put("Status", EnumSupport.ordinal(entry.registrationStatus))
            root.put("AuthToken", entry.authToken)
            root.put("RefreshToken", entry.refreshToken)
            root.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            root.put("ExpiresInSecs", entry.expiresInSecs)
            root.put("FisError", entry.fisError)
            val installation = second as AppInstance
            installation.checkNotDeleted()
            val dir = installation.applicationContext.filesDir
            val tmp = File.createTempFile("PersistedInstallation", "tmp", dir)
            try {
                FileOutputStream(tmp).use { out ->
                    out.write(root.toString().toByteArray(Charset.forName("UTF-8")))
                }
            } catch (e: IOException) {
                // A failed write deletes the temp file before rethrowing, so partial temp files do
                // not accumulate in the files directory.
                tmp.delete()
                throw e
            }
            // renameTo signals failure only by returning false, so that result is turned into an
            // IOException here.
            val installed = tmp.renameTo(getPersistedFile())
            if (!installed) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    fun getPersistedFile(): File {
        // Double-checked initialization: the unlocked check skips the lock once the path is set,
        // and the second check under the lock keeps racing threads from each building the path.
        if (first == null) {
            synchronized(this) {
                if (first == null) {
                    val installation = second as AppInstance
                    installation.checkNotDeleted()
                    val dir = installation.applicationContext.filesDir
                    // The name includes the installation's persistenceKey, so each key maps to its
                    // own file in the same directory.
                    val name = "PersistedInstallation.${(second as AppInstance).persistenceKey()}.json"
                    first = File(dir, name)
                }
            }
        }
        return first as File
    }

    /**
     * Returns the viewfinder stored by the kind 10 constructor.
     */
    override fun getViewfinder(): NativeViewfinder = second as NativeViewfinder

    /**
     * Returns the selection stored by the kind 18 constructor.
     */
    override fun getLocationSelection(): NativeLocationSelection = second as NativeLocationSelection

    /**
     * Forces the lazy value that the View constructor put in second, creating it on the first
     * call.
     */
    fun getInputMethodManager(): InputMethodManager = (second as Lazy<*>).value as InputMethodManager

    @Throws(IOException::class)
    fun checkStorageSpace() {
        // Fails when usable space is at most 10485760 bytes or at most a tenth of the total, and
        // logs the figures otherwise. Example: 50000000 usable of 400000000 total gives 0.125 and
        // passes; 30000000 of 400000000 gives 0.075 and throws.
        val dir = first as File
        val bytes = dir.usableSpace
        val total = dir.totalSpace
        // Floating-point division means a zero total does not throw here; with zero usable bytes,
        // the byte check still fails.
        val percent = dir.usableSpace.toDouble() / total

        if (bytes <= 10485760L || percent <= 0.1) {
            val msg = "Not enough storage remaining - availableBytes: $bytes, availablePercent: $percent"
            throw IOException(msg)
        }

        val msg = "availableBytes: $bytes, availablePercent: $percent"
        (second as ErrorLogger).log(msg)
    }

    @Throws(IOException::class)
    fun createUniqueFile(): File {
        val name = UUID.randomUUID().toString()
        val file = File(first as File, name)
        // createNewFile returns false when the name already exists, and that case becomes an
        // IOException instead of reusing the existing file.
        val created = file.createNewFile()
        if (!created) {
            throw IOException("UUID Collision! This should never happen.")
        }
        return file
    }

    /**
     * For kind 5 the two slots act as a String pair. It equals a ValuePair or another kind 5
     * adapter with the same two strings, with null matching null. Other kinds use identity
     * equality.
     */
    override fun equals(other: Any?): Boolean =
        if (kind == 5) (other is ValuePair && other.first == first as String? && other.second == second as String?) ||
            (other is TaggedAdapter && other.kind == 5 && other.first as String? == first as String? && other.second as String? == second as String?) else super.equals(other)

    /**
     * For kind 5 this is the XOR of the two string hashes, and a null slot hashes to 0 through
     * Kotlin's nullable hashCode. Other kinds keep the identity hash.
     */
    override fun hashCode(): Int =
        if (kind == 5) (first as String?).hashCode() xor (second as String?).hashCode() else super.hashCode()

    /**
     * For kind 5 this prints, for example, Pair{a b}, with a null slot printed as null.
     */
    override fun toString(): String =
        if (kind == 5) "Pair{${first as String?} ${second as String?}}" else super.toString()

    fun takeBitmapFromPool(bufferSize: Int): Bitmap? {
        // Takes the first item from the bucket keyed by bufferSize and moves that bucket to the
        // head of the pool's list. It then removes the item from the set in first and returns it
        // only if it is a reusable bitmap, erased to transparent.
        val bufferPool = second as MultiHolder
        var item: Any? = null

        // Bucket lookup and relinking happen under the pool's lock. The set in first is guarded by
        // this adapter's own lock, which is taken only after the pool lock is released.
        synchronized(bufferPool) {
            val entry = (bufferPool.slot1 as SparseArray<*>).get(bufferSize) as PoolBucket?
            if (entry == null) {
                item = null
            } else {
                item = entry.items.pollFirst()
                // Moves the bucket to the front of the list.
                if (bufferPool.slot2 as PoolBucket? !== entry) {
                    // The bucket is unlinked before it is put at the head, so it does not appear
                    // in the list twice. When the list is empty, the bucket becomes both head and
                    // tail.
                    bufferPool.unlink(entry)
                    val last = bufferPool.slot2 as PoolBucket?
                    if (last == null) {
                        bufferPool.slot2 = entry
                        bufferPool.slot3 = entry
                    } else {
                        entry.next = last
                        last.previous = entry
                        bufferPool.slot2 = entry
                    }
                }
            }
        }

        if (item != null) {
            synchronized(this) {
                (first as HashSet<*>).remove(item)
            }
        }

        // An item that fails isReusable has already been removed from both the bucket and the set,
        // and null is returned in its place.
        val item2 = item as Bitmap?
        return if (item2 != null && isReusable(item2)) {
            item2.eraseColor(Color.TRANSPARENT)
            item2
        } else {
            null
        }
    }

    fun takeObjectFromPool(): Any? {
        // Takes the last item of the tail bucket held in slot3. A bucket emptied this way is
        // unlinked and removed from the key map.
        val bufferPool = second as MultiHolder
        var item: Any? = null

        synchronized(bufferPool) {
            val entry = bufferPool.slot3 as PoolBucket?
            if (entry == null) {
                item = null
            } else {
                item = entry.items.pollLast()
                if (entry.items.isEmpty()) {
                    bufferPool.unlink(entry)
                    (bufferPool.slot1 as SparseArray<*>).remove(entry.key)
                }
            }
        }

        // When the pool is empty, this returns null without taking this adapter's lock.
        if (item == null) return item

        synchronized(this) {
            (first as HashSet<*>).remove(item)
        }
        return item
    }

    fun disableHardwareIfNeeded(options: v4.CacheOptions): v4.CacheOptions {
        // When network reads are enabled and the callbacks in second report offline, this returns
        // a copy of the options with networkCachePolicy set to DISABLED. Otherwise it returns the
        // same options object.
        val config = options.config
        var policy = options.networkCachePolicy
        val changed: Boolean
        if (policy.readEnabled) {
            val callbacks = second as SystemCallbacks
            // register is called under the callbacks' lock before isOnline is read, on every call
            // that reaches this branch.
            val online = synchronized(callbacks) {
                callbacks.register()
                callbacks.isOnline
            }
            if (!online) {
                policy = v4.CachePolicy.DISABLED
                changed = true
            } else {
                changed = false
            }
        } else {
            changed = false
        }

        if (changed) {
            return v4.CacheOptions(
                options.context, config, options.colorSpace, options.size, options.scale,
                options.allowInexactSize, options.allowRgb565, options.premultipliedAlpha,
                options.diskCacheKey, options.headers, options.tags, options.parameters,
                options.memoryCachePolicy, options.diskCachePolicy, policy,
            )
        }
        return options
    }

    fun createOptions(request: v4.ResolvedImage, size: ContentScale): v4.CacheOptions {
        // Falls back to ARGB_8888 in two cases: transformations are present and the requested
        // config is not in SUPPORTED, or HARDWARE is requested but not allowed for this request.
        // Example: HARDWARE with allowHardware false becomes ARGB_8888.
        val empty = request.transformations.isEmpty()
        var config: Bitmap.Config = request.bitmapConfig

        if (!empty && !BitmapConfigs.SUPPORTED.contains(config) ||
            config == Bitmap.Config.HARDWARE && !isHardwareConfigAllowed(request, config)
        ) {
            config = Bitmap.Config.ARGB_8888
        }

        // The request's own scale is used only when both dimensions are defined; otherwise the
        // scale is FIT.
        val scale = if (size.width != Dimensions.UNDEFINED && size.height != Dimensions.UNDEFINED) {
            request.scale
        } else {
            ScaleType.FIT
        }

        // RGB_565 stays allowed only when there are no transformations and the config is not
        // ALPHA_8.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        val allowInexactSize = RequestUtils.allowInexactSize(request)

        return v4.CacheOptions(
            request.context, config, null, size, scale, allowInexactSize, allowRgb565,
            request.premultipliedAlpha, request.diskCacheKey, request.headers, request.tags,
            request.parameters, request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy,
        )
    }

    /**
     * These helpers take everything they need as arguments.
     */
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun readFileToString(file: File): String {
            // Reads the whole file as UTF-8 in 1024-char chunks. Closing the reader also closes
            // the underlying stream, and an empty file gives an empty string.
            val builder = StringBuilder()
            val stream = FileInputStream(file)
            InputStreamReader(stream, StandardCharsets.UTF_8).use { reader ->
                val buffer = CharArray(1024)
                while (true) {
                    val n = reader.read(buffer, 0, buffer.size)
                    if (n <= 0) {
                        break
                    }
                    builder.append(buffer, 0, n)
                }
            }
            return builder.toString()
        }

        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildSettingsUrl(adapter: TaggedAdapter): URL {
            // Builds the settings URL from fixed path segments, then appends the app id from the
            // adapter's AppInfo and the build and display versions as query parameters. appendPath
            // and appendQueryParameter encode their values, so reserved characters are escaped.
            val uri = Uri.Builder().scheme("https")
                .authority("firebase-settings.crashlytics.com")
                .appendPath("spi").appendPath("v2")
                .appendPath("platforms").appendPath("android")
                .appendPath("gmp")
            // The adapter must be one built with the AppInfo constructor, or this cast fails.
            val p = adapter.first as AppInfo
            return URL(
                uri.appendPath(p.appId).appendPath("settings")
                    .appendQueryParameter("build_version", p.versionInfo.buildVersion)
                    .appendQueryParameter("display_version", p.versionInfo.displayVersion).build().toString(),
            )
        }

        @JvmStatic
        fun createErrorResult(request: v4.ResolvedImage, throwable: Throwable): v4.ErrorResult {
            // A NullRequestDataException first tries the fallback drawable and uses the error
            // drawable only when that resolves to null. Every other throwable goes straight to the
            // error drawable.
            val drawable = if (throwable is v4.NullRequestDataException) {
                RequestUtils.resolveDrawable(request, null, null, request.defaults.fallback).takeIf { it != null }
                    ?: RequestUtils.resolveDrawable(request, request.errorDrawable, request.errorResId, request.defaults.error)
            } else {
                RequestUtils.resolveDrawable(request, request.errorDrawable, request.errorResId, request.defaults.error)
            }
            return v4.ErrorResult(drawable, request, throwable)
        }

        @JvmStatic
        fun isReusable(bitmap: Bitmap?): Boolean = when {
            // Recycled and immutable bitmaps are rejected with a warning, because eraseColor and
            // reuse both need a live, mutable bitmap. A null bitmap is rejected without a warning.
            bitmap == null -> false
            bitmap.isRecycled -> {
                Logger.warn("BitmapPoolBackend", "Cannot reuse a recycled bitmap: %s", bitmap)
                false
            }
            !bitmap.isMutable -> {
                Logger.warn("BitmapPoolBackend", "Cannot reuse an immutable bitmap: %s", bitmap)
                false
            }
            else -> true
        }

        @JvmStatic
        fun isHardwareConfigAllowed(request: v4.ResolvedImage, it: Bitmap.Config?): Boolean {
            // Any config other than HARDWARE, including null, is allowed. HARDWARE needs
            // allowHardware and is refused for a view target attached to a window without hardware
            // acceleration. A detached view passes this check.
            if (it != Bitmap.Config.HARDWARE) {
                return true
            }
            if (!request.allowHardware) {
                return false
            }
            val target = request.target
            if (target is ViewTarget) {
                val view = target.view
                if (view.isAttachedToWindow && !view.isHardwareAccelerated) {
                    return false
                }
            }
            return true
        }
    }
}
