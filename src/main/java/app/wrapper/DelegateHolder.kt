/*
 * Wraps one untyped delegate and routes many unrelated callbacks through it: each method casts the
 * delegate to the type it expects, so an instance works only for the methods that match what it
 * was built with. The constructors pick that delegate: a given object, a BufferHolder around a
 * native image buffer, an id counter value or an empty HashSet. The image-loader methods form one
 * path: buildCacheKey derives a MemoryKey, decodeCachedBitmap looks it up in the strong cache and
 * then the weak cache and checks whether the bitmap fits the request, and toSuccessResult wraps a
 * hit as a memory-cache LoadSuccess. Other members cover choosing a log level, reading a location
 * through a binder parcel, canvas transforms, settings parsing and accessibility collection info.
 */
package app.wrapper

import appbar.ToolbarMenuCallback
import area.LocationSelectionOwner
import barcode.BarcodeWrapper
import checks.Equality
import core.EventCallbacks
import core.EventDispatcher
import app.wrapper2.SettingsRequest as SettingsContext
import datetime.DateStyle
import datetime.TimeStyle
import decode.DecodeUtils
import draw.DrawTarget
import datacapture.errors.CaptureException
import events.Event
import failures.UnreachableException
import fallback.DefaultSettingsParser
import fetch.LoadSource
import formats.BufferFormats
import fused.LocationFeatures
import fused.LocationProvider
import geometry.OffsetBits
import geometry.SizeBits
import ids.IdGenerators
import image.BufferHolder
import imageloader.BitmapConfigs as BitmapUtils
import imageloader.RequestUtils as RequestSizes
import intercept.InterceptorChain
import app.cache.key.CacheKeyFactory
import loader.DefaultImageLoader
import loader.LoadEventListener
import location.LocationClient
import location.ParcelReader
import logging.LevelSwitchMap
import logging.LoggingService
import memory.MemoryKey
import memory.MemoryStore
import memory.MemoryValue
import memory.WeakEntry
import menu.MenuCallback
import menu.MenuModel
import overlay.OverlayOwner
import paging.AccessHint
import paging.HintSink
import paging.ViewportHint as PageHint
import paging.PagingState
import app.dalnobex.DalnoBexCallback
import proxy.ProxyCaches
import remote.RemoteCall
import v4.CacheOptions as LoadOptions
import v4.ResolvedImage as LoadRequest
import request.LoadSuccess
import request.ParameterEntry
import scan.BrushResolver
import settings.SettingsData
import settings.SettingsParser
import app.animation.DispatchLambda
import shared.Element
import shared.ElementImpl
import shared.ElementSource
import shared.EnumInts
import size.Dimensions as PixelExtent
import size.ScaleType as ScaleMode
import size.ContentScale as TargetSize
import state.StateHolder
import app.style.Brush
import support.SharedHelpers
import tracking.TrackingHandler
import units.SizePacking
import util.Tuple

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Parcel
import android.util.Log
import android.view.MenuItem
import android.view.accessibility.AccessibilityNodeInfo

import com.google.android.material.sidesheet.SideSheetBehavior
import com.belritra.datacapture.core.internal.sdk.area.NativeLocationSelection
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer

import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.nio.ByteBuffer

import org.json.JSONException
import org.json.JSONObject

class DelegateHolder : ElementSource, EventCallbacks, BrushResolver, LocationSelectionOwner, TrackingHandler, MenuCallback, RemoteCall, HintSink {

    /**
     * Holds whatever object the chosen constructor or a caller stored; its runtime type decides
     * which methods can run without a ClassCastException.
     */
    @JvmField
    var delegate: Any? = null

    // Callers read the stored delegate as value (e.g. kind 10's task-id counter).
    val value: Any? get() = delegate

    /**
     * Stores the given object unchanged, whatever its type.
     */
    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Leaves delegate null, so every method that casts it fails until a caller assigns it.
     */
    constructor()

    /**
     * Puts the native buffer inside a new BufferHolder, which is the shape getImageWidth,
     * getImageHeight and toBitmap2 cast the delegate to.
     */
    constructor(impl: NativeImageBuffer) {
        val proxyCache = ProxyCaches.global
        val holder = BufferHolder(0)
        holder.buffer = impl
        delegate = holder
    }

    /**
     * Kind 10 stores the id generator's current counter value; every other kind stores a new empty
     * HashSet.
     */
    constructor(kind: Int) {
        when (kind) {
            10 -> delegate = IdGenerators.counter.value

            else -> delegate = HashSet<Any?>()
        }
    }

    /**
     * Only casts delegate to EventDispatcher: it throws if the delegate has another type and
     * otherwise has no effect; onStart and onStop behave the same way.
     */
    override fun onFailure(event: Event) {
        delegate as EventDispatcher
    }

    /**
     * Always returns false, so the selection is reported as not handled here.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    override fun onStop(event: Event) {
        delegate as EventDispatcher
    }

    @Throws(InterruptedException::class)
    override fun decodeBarcode(barcode: BarcodeWrapper): Brush? {
        // The delegate must be a WeakReference; if the owner has been collected or has no brush
        // provider, the method returns null instead of a brush.
        val owner = (delegate as WeakReference<OverlayOwner>).get()
        val provider = owner?.brushProvider
        if (provider != null) {
            return provider.brushForBarcode(barcode)
        }
        return null
    }

    /**
     * Unwraps the value held by the SharedHelpers delegate; the cast throws if that value is not a
     * NativeLocationSelection.
     */
    override fun getLocationSelection(): NativeLocationSelection {
        return (delegate as SharedHelpers).value as NativeLocationSelection
    }

    override fun onStart(event: Event) {
        delegate as EventDispatcher
    }

    override fun setViewportHint(viewportHint: PageHint) {
        // The delegate must be a PagingState, and its hint handler's state must be a StateHolder.
        val hintHandler = (delegate as PagingState).hintHandler
        // A hint that is not an AccessHint becomes null here, but the callback still receives the
        // original hint.
        val accessHint = viewportHint as? AccessHint

        val callback = DispatchLambda(27, viewportHint)

        val holder = hintHandler.state as StateHolder

        holder.update(accessHint, callback)
    }

    /**
     * Checks whether the client offers the taggedLastLocation feature and chooses between two
     * binder calls: with the feature, the request carries the provider's attribution tag and uses
     * transaction code 80; without it, the request has no arguments and uses code 7. In both cases
     * the reply is read into a Location, the reply is recycled, and the location is set on the
     * task source.
     */
    override fun accept(client: Any?, result: Any?) {
        val locationClient = client as LocationClient
        val source = result as ResultSourceAlias
        val provider = delegate as LocationProvider
        val features = locationClient.availableFeatures()
        val feature = LocationFeatures.taggedLastLocation
        var supported = false
        // A null feature list gives a count of 0, so the loop is skipped and supported stays
        // false.
        val count = features?.size ?: 0
        for (index in 0 until count) {
            if (Equality.equal(features!![index], feature)) {
                supported = true
                break
            }
        }
        val connection = locationClient.connection
        val location: Location
        if (supported) {
            val service = connection.value as com.facebook.react.views.text.b_2
            (service.a as LocationClient).checkConnected()
            val binder = service.q()
            val parcel = Parcel.obtain()
            // The interface token has to come first in the parcel, before any argument, because
            // the binder call checks it.
            parcel.writeInterfaceToken(binder.e)
            parcel.writeString(provider.attributionTag)
            val reply = binder.G(parcel, 80)
            location = ParcelReader.read(reply, Location.CREATOR) as Location
            reply.recycle()
        } else {
            val service = connection.value as com.facebook.react.views.text.b_2
            (service.a as LocationClient).checkConnected()
            val binder = service.q()
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken(binder.e)
            val reply = binder.G(parcel, 7)
            location = ParcelReader.read(reply, Location.CREATOR) as Location
            reply.recycle()
        }
        source.setResult(location)
    }

    /**
     * Picks a logger method from the level mapped through LevelSwitchMap. For mapped levels 2 and
     * 3, internal takes precedence over client: for example, level 2 with internal false and
     * client true selects clientError. Unknown mapped levels fall back to info.
     */
    fun logMessage(level: Int, message: String, list: List<Any>, internal: Boolean, client: Boolean) {
        val service = delegate as LoggingService
        val n = when (LevelSwitchMap.levels[EnumInts.indexOf(level)]) {
            1 -> service.logger().debug
            2 -> when {
                internal -> service.logger().internalError
                !client -> service.logger().error
                else -> service.logger().clientError
            }
            3 -> when {
                internal -> service.logger().internalWarning
                !client -> service.logger().warning
                else -> service.logger().clientWarning
            }
            4 -> service.logger().verbose
            else -> service.logger().info
        }
        // One, two or three arguments go to the matching overload, and logOneArg takes the
        // argument before the message. An empty list, or one with more than three items, logs only
        // the message, so its arguments are dropped.
        when (list.size) {
            1 -> n.logOneArg(list[0], message)
            2 -> n.logTwoArgs(message, list[0], list[1])
            3 -> n.logThreeArgs(message, list[0], list[1], list[2])
            else -> n.log(message)
        }
    }

    fun getContentInset(): Int {
        // Clamps the difference at zero: for example, 100 - 30 - 80 = -10 gives 0.
        return Math.max(
            0,
            (delegate as SideSheetBehavior<*>).m_2 - (delegate as SideSheetBehavior<*>).l - (delegate as SideSheetBehavior<*>).n
        )
    }

    /**
     * Returns the request's own memoryCacheKey when it has one. Otherwise, tries the registered
     * keyers in order and uses the first one whose class accepts the data and that returns a
     * non-null key. It returns null when no keyer produces a key.
     */
    fun buildCacheKey(request: LoadRequest, data: Any, options: LoadOptions, listener: LoadEventListener): MemoryKey? {
        request.memoryCacheKey?.let { return it }
        val keyers = (delegate as DefaultImageLoader).registry.keyers
        val transformations = request.transformations
        var baseKey: String? = null
        for (i in keyers.indices) {

            val pair = keyers[i] as Tuple
            val keyer = pair.first as CacheKeyFactory<Any>
            if ((pair.second as Class<Any>).isAssignableFrom(data.javaClass)) {
                baseKey = keyer.key(data, options)
                if (baseKey != null) {
                    break
                }
            }
        }

        if (baseKey == null) {
            return null
        }

        val parameterEntries = request.parameters.entries

        // Only parameters that have a non-null cacheKey go into the key; all other parameters do
        // not affect cache identity.
        val map = if (parameterEntries.isEmpty()) emptyMap() else parameterEntries.mapNotNull { entry ->
            (entry.value as ParameterEntry).cacheKey?.let { entry.key to it }
        }.toMap()

        // With no transformations and no keyed parameters, the key is the base string alone.
        if (transformations.isEmpty() && map.isEmpty()) {
            return MemoryKey(baseKey)
        } else {
            val mapMutableMap = map.toMutableMap()
            if (transformations.isNotEmpty()) {
                // Each transformation's key is stored under its index, so reordering
                // transformations gives a different key. The target size is recorded only when at
                // least one transformation exists; for example, two transformations add _0, _1 and
                // the size entry.
                transformations.forEachIndexed { index, transformation ->

                    mapMutableMap["coil#transformation_$index"] = transformation.getCacheKey()
                }

                mapMutableMap["coil#transformation_size"] = options.size.toString()
            }
            return MemoryKey(baseKey, mapMutableMap)
        }
    }


    fun decodeCachedBitmap(request: LoadRequest, key: MemoryKey, size: TargetSize, scale: ScaleMode): MemoryValue? {
        // When reading is disabled, the method returns null before touching either cache.
        if (!request.memoryCachePolicy.readEnabled) {
            return null
        }

        val store = (delegate as DefaultImageLoader).memoryCacheLazy.value as MemoryStore?

        var cached: MemoryValue? = null
        if (store != null) {
            cached = store.strongCache.get(key)
            if (cached == null) {
                val weakCache = store.weakCache

                // The weak cache is guarded by its own monitor.
                synchronized(weakCache) {

                    // Takes the first weak entry whose bitmap is still alive and skips cleared
                    // references.
                    val list = weakCache.entries[key]
                    if (list != null) {
                        val count = list.size
                        var index = 0
                        while (index < count) {
                            val entry = list[index] as WeakEntry
                            index++
                            val bitmap = entry.bitmapRef.get()
                            val value = if (bitmap != null) {

                                MemoryValue(bitmap, entry.extras)
                            } else {
                                null
                            }
                            if (value != null) {
                                cached = value
                                break
                            }
                        }

                        // The count read before incrementing is what gets compared, so cleanUp
                        // runs on a lookup that finds 10 or more earlier operations; only keys
                        // that have an entry list reach this counter.
                        val operations = weakCache.operationsSinceCleanUp
                        weakCache.operationsSinceCleanUp = operations + 1
                        if (operations >= 10) {
                            weakCache.cleanUp()
                        }
                    }
                }
            }
        }

        val result = cached

        // A cache hit is returned only if its bitmap config is allowed and its size suits the
        // requested size; otherwise the result is null, as on a miss.
        if (result != null) {
            val bitmap = result.bitmap
            val config = bitmap.config

            // A bitmap with no reported config is checked as ARGB_8888.
            val valid = if (SharedHelpers.isConfigAllowed(request, config ?: Bitmap.Config.ARGB_8888)) {
                val isSampled = result.extras["coil#is_sampled"] as? Boolean ?: false
                // When the original size is requested, only a bitmap that was not sampled down is
                // accepted.
                if (size == TargetSize.ORIGINAL) {
                    !isSampled
                } else {
                    // When the key recorded a transformation size, the cached entry is valid only
                    // if that string equals the requested size exactly.
                    val str = key.extras["coil#transformation_size"] as String?
                    if (str != null) {
                        str == size.toString()
                    } else {
                        val srcWidth = bitmap.width
                        val srcHeight = bitmap.height
                        val widthExtent = size.width
                        // A dimension that is not in pixels becomes Integer.MAX_VALUE, which the
                        // exact check below treats as unbounded.
                        val dstWidth = if (widthExtent is PixelExtent) widthExtent.px else Integer.MAX_VALUE
                        val heightExtent = size.height
                        val dstHeight = if (heightExtent is PixelExtent) heightExtent.px else Integer.MAX_VALUE
                        val multiplier = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)
                        val inexact = RequestSizes.allowInexactSize(request)
                        // In inexact mode, the multiplier is capped at 1 and a match needs only
                        // one scaled dimension within 1px. For example, with a multiplier of 0.5,
                        // a source 200 wide and a target 100 wide give |100 - 100| = 0, which is a
                        // match.
                        val matched = if (inexact) {
                            val clamped = if (multiplier > 1.0) 1.0 else multiplier
                            Math.abs(dstWidth - (srcWidth * clamped)) <= 1.0 || Math.abs(dstHeight - (clamped * srcHeight)) <= 1.0
                        } else {
                            (dstWidth == Integer.MIN_VALUE || dstWidth == Integer.MAX_VALUE || Math.abs(dstWidth - srcWidth) <= 1) &&
                                (dstHeight == Integer.MIN_VALUE || dstHeight == Integer.MAX_VALUE || Math.abs(dstHeight - srcHeight) <= 1)
                        }

                        // Without a match, the bitmap is still accepted unless the mode is exact
                        // with a multiplier other than 1, or the multiplier is above 1 and the
                        // bitmap was sampled.
                        matched || !((multiplier != 1.0 && !inexact) || (multiplier > 1.0 && isSampled))
                    }
                }
            } else {
                false
            }
            if (valid) {
                return result
            }
        }
        return null
    }

    /**
     * Version 3 uses DalnoBexCallback(20); any other version is logged and falls back to the
     * default parser. A missing or non-integer settings_version throws JSONException from getInt.
     */
    @Throws(JSONException::class)
    fun parseSettings(object_: JSONObject): SettingsData {
        return run {
            val transform: SettingsParser =
                when (val settingsVersion = object_.getInt("settings_version")) {
                    3 -> DalnoBexCallback(20)
                    else -> {
                        Log.e(
                            "FirebaseCrashlytics",
                            "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.",
                            null
                        )
                        DefaultSettingsParser(0.toByte(), 20)
                    }
                }
            transform.parseSettings(delegate as SettingsContext, object_)
        }
    }

    /**
     * Passes the four edges and op to the canvas unchanged.
     */
    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) {
        val target = delegate as DrawTarget
        target.canvas().o(left, top, right, bottom, op)
    }

    fun translate(dx: Float, dy: Float) {
        val target = delegate as DrawTarget
        val canvas = target.canvas()
        canvas.p(dx, dy)
    }

    /**
     * Shrinks the target size by the combined insets and then moves the origin by left and top.
     * For example, a 100x50 target with left 10, top 5, right 20 and bottom 5 becomes 70x40. It
     * throws before setSize when either result is negative, so the size is left unchanged on
     * failure.
     */
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float) {
        val target = delegate as DrawTarget
        val canvas = target.canvas()
        val x = target.size()
        val h = target.size()
        val offset = SizePacking.pack(SizeBits.width(x) - (right + left), SizeBits.height(h) - (bottom + top))
        if (!(SizeBits.width(offset) >= 0.0f) || !(SizeBits.height(offset) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        target.setSize(offset)
        canvas.p(left, top)
    }

    /**
     * Moves to the pivot, applies the call to a, and moves back, so that call acts relative to the
     * pivot and not the canvas origin.
     */
    fun translateAroundPivot(pivot: Long, horizontal: Float, vertical: Float) {
        val target = delegate as DrawTarget
        val canvas = target.canvas()

        canvas.p(OffsetBits.x(pivot), OffsetBits.y(pivot))
        canvas.a(horizontal, vertical)
        canvas.p(-OffsetBits.x(pivot), -OffsetBits.y(pivot))
    }

    /**
     * Requires the delegate set by the native-buffer constructor; width is read the same way.
     */
    fun getImageHeight(): Int {
        return ((delegate as BufferHolder).buffer as NativeImageBuffer).height
    }

    /**
     * Requires the delegate to be an ArrayList of ElementImpl; an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    override fun get(index: Int): Element {
        return (delegate as ArrayList<ElementImpl>)[index]
    }

    fun getImageWidth(): Int {
        return ((delegate as BufferHolder).buffer as NativeImageBuffer).width
    }

    /**
     * Converts the native buffer to a Bitmap according to its mapped format. Value 1 copies the
     * raw bytes into an ARGB_8888 bitmap, which needs at least width times height times 4 bytes.
     * Value 2 reads the bytes as NV21, compresses the full frame to JPEG at quality 100, and
     * decodes that JPEG. Any other value throws.
     */
    fun toBitmap2(): Bitmap {
        val holder = delegate as BufferHolder
        val format = BufferFormats.formatOf(holder.buffer as NativeImageBuffer)
        val mapped = com.belritra.datacapture.core.common.graphic.a_2.a[EnumInts.indexOf(format)]
        val bitmapConfig =
            when (mapped) {
                1 -> {
                    val config = Bitmap.Config.ARGB_8888
                    val bitmapCreateBitmap = Bitmap.createBitmap(
                        getImageWidth(),
                        getImageHeight(),
                        config
                    )
                    bitmapCreateBitmap.copyPixelsFromBuffer(
                        ByteBuffer.wrap(
                            (holder.buffer as NativeImageBuffer).toBitmap()
                        )
                    )
                    bitmapCreateBitmap
                }

                2 -> {
                    val yuvImage =
                        YuvImage(
                            (holder.buffer as NativeImageBuffer).toBitmap(),
                            ImageFormat.NV21,
                            getImageWidth(),
                            getImageHeight(),
                            null
                        )
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    yuvImage.compressToJpeg(
                        Rect(
                            0,
                            0,
                            getImageWidth(),
                            getImageHeight()
                        ), 100, byteArrayOutputStream
                    )
                    val byteArray = byteArrayOutputStream.toByteArray()
                    BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                }

                else -> throw UnreachableException(0)
            }
        return bitmapConfig
    }


    /**
     * If the overflow menu is showing, the panel is closed; otherwise it opens only when
     * onPreparePanel accepts the menu, so a refused prepare leaves it closed.
     */
    override fun toggleOverflowMenu(menu: MenuModel) {

        val bar = delegate as ToolbarMenuCallback

        val actionMenuView = bar.decorToolbar.toolbar
        val isOverflowMenuShowing = actionMenuView.isOverflowMenuShowing()
        val window = bar.windowCallback
        if (isOverflowMenuShowing) {
            window.onPanelClosed(108, menu)
        } else if (window.onPreparePanel(0, null, menu)) {
            window.onMenuOpened(108, menu)
        }
    }

    companion object {
        /**
         * Volatile, so a write from one thread is visible to readers on other threads.
         */
        @Volatile
        @JvmField
        var instance: DelegateHolder? = null

        /**
         * The result is always marked as coming from the memory cache. The disk cache key is kept
         * only when it is a String, and isSampled defaults to false. placeholderCached is false
         * when there is no chain.
         */
        @JvmStatic
        fun toSuccessResult(chain: InterceptorChain?, request: LoadRequest, key: MemoryKey?, value: MemoryValue): LoadSuccess {
            val resources = request.context.resources
            val bitmapDrawable = BitmapDrawable(resources, value.bitmap)
            val source = LoadSource.MEMORY_CACHE
            val map = value.extras
            val extra = map["coil#disk_cache_key"]
            val str = extra as? String
            val isSampled = map["coil#is_sampled"] as? Boolean ?: false
            val configs = BitmapUtils.SUPPORTED
            val placeholderCached = chain?.placeholderCached ?: false
            val success = LoadSuccess(bitmapDrawable, request, source, key, str, isSampled, placeholderCached)
            return success
        }


        /**
         * Creates a non-hierarchical CollectionInfo and stores it as the delegate through the
         * general constructor.
         */
        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): DelegateHolder {

            val collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode)
            val holder =
                DelegateHolder(collectionInfo)

            return holder
        }


        /**
         * Replaces every character that equals any entry of chars; the first matching entry is
         * enough. The length never changes, so the loop bound stays valid. For example, "a-b_c"
         * with '-' and '_' and replacement '.' becomes "a.b.c", and an empty chars array leaves
         * the builder unchanged.
         */
        @JvmStatic
        fun replaceChars(builder: StringBuilder, chars: CharArray, replacement: Char) {
            for (index in 0 until builder.length) {
                for (candidate in chars) {
                    if (builder[index] == candidate) {
                        builder.setCharAt(index, replacement)
                        break
                    }

                }
            }
        }


        /**
         * Ordinals 0 to 3 map to the same integer; any later ordinal throws CaptureException with
         * code 7.
         */
        @JvmStatic
        @Throws(CaptureException::class)
        fun dateStyleToInt(style: DateStyle): Int {
            return when (style.ordinal) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                else -> throw CaptureException("Invalid DateStyle: " + style.toString(), 7, false)
            }
        }


        /**
         * Maps TimeStyle ordinals the same way dateStyleToInt maps DateStyle ordinals, including
         * the exception for any ordinal after 3.
         */
        @JvmStatic
        @Throws(CaptureException::class)
        fun timeStyleToInt(style: TimeStyle): Int {
            return when (style.ordinal) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                else -> throw CaptureException("Invalid DateStyle: " + style.toString(), 7, false)
            }
        }

    }

}
