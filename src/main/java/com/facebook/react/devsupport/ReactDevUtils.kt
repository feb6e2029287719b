/*
 * Static helpers: writing length-prefixed fields into a Parcel, three composables built on
 * ComposerImpl restart groups, JSON parsing into config and view data, SHA-1 hashing of URI keys,
 * and small geometry, string and display conversions. Each Parcel field writer follows one order:
 * beginHeader writes the id and a zero length, the payload follows, then finishHeader seeks back
 * and fills in the real length. The composables cast the composer to ComposerImpl and attach a
 * restart block, so recomposition re-invokes them with the same arguments. staticInit guards a
 * one-time native library load with a shared flag.
 */
package com.facebook.react.devsupport

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import android.view.WindowManager
import androidx.compose.ui.draw.a_2
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.view.h0_2
import androidx.lifecycle.LifecycleOwner
import backhandler.BackCallback
import g.f_2 as LocalBackDispatcher
import pelvodex.PelvoDexViewData
import cache.CipherUtils as SimpleUriKey
import cachekeys.CacheKey as UriKey
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.facebook.soloader.SoLoader
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.internal.module.find.ui.s
import com.belritra.datacapture.core.ui.DataCaptureView
import composable.ComposableContent
import config.ContextConfig
import app.animation3.DispatchLambda as EffectLambda
import errors.UnreachableException
import foundation.ModifierContentLambda
import geometry.PixelRect
import graphics.DrawableTint
import handlers.BackHandlerRestartLambda
import app.layout.NodeUpdates as ComposeHelpers
import lambdas.ComposeLambda
import layout.ModifierLayout
import measure.ContentLayoutRestartLambda
import measure.ContentMeasurePolicy
import compose.ComposeViewHelper as NodeLookup
import compose.ComposeLayoutNode as SemanticsHolder
import app.node.NodeSetters as UiNodeCompanion
import org.json.JSONException
import org.json.JSONObject
import app.barcode.overlay.BarcodeCountOverlay
import app.barcode.overlay.ContextMismatchMessage
import result.FailureResult as Failure
import app.recomposer.Composer as ComposeContext
import a0.d_2 as ComposeUtils
import app.recomposer.ComposerConstants
import app.recomposer.ComposerImpl
import sdk.SdkUtils
import java.io.InputStream as SourceStream
import strings.StringJoin
import app.ui.ModifierUtils as ComposedModifiers
import m0.p_2 as Modifier
import app.util3.AppUtils
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Subclasses supply setEnabled, the inherited a and b are implemented as no-ops here, and every
 * other member lives in the companion, so it can be used without an instance.
 */
public abstract class ReactDevUtils : h0_2
{
    public override fun a()
    {
    }
    public override fun b()
    {
    }
    
    public abstract fun setEnabled(enabled: Boolean)
    
    
    public companion object
    {
        // Marked volatile so readers outside staticInit's lock see the value that staticInit sets
        // inside its synchronized block.
        @JvmField
        @Volatile
        public var libraryLoaded: Boolean = false
        
        @JvmField
        public var initialized: Boolean = false
        
        @JvmField
        public var animatedFactory: AnimatedFactoryV2Impl? = null
        
        /** Skips [count] bytes, reading single bytes when skip makes no progress; stops early at end of stream. */
        @JvmStatic
        public fun skipFully(stream: SourceStream, count: Long)
        {
            // A negative count is rejected before any byte is touched, while a count of zero skips
            // the loop and returns at once.
            if (count < 0L)
            {
                throw IllegalArgumentException()
            }
            var remaining: Long = count
            while (remaining > 0L)
            {
                // skip may move fewer bytes than asked, or return 0 without being at the end, so
                // the loop keeps asking until the remainder is used up. Example: count 10, skip
                // returns 4 and then 0, the 0 triggers a one-byte read, and 5 bytes remain.
                var skipped: Long = stream.skip(remaining)
                if (skipped <= 0L)
                {
                    // A single read tells a stalled stream from an exhausted one. A result of -1
                    // means end of stream, so the method returns quietly with bytes still
                    // unskipped. Any other result counts as one byte consumed.
                    if (stream.read() == -1)
                    {
                        return
                    }
                    skipped = 1L
                }
                remaining -= skipped
            }
        }
        
        @JvmStatic
        @Synchronized
        public fun staticInit()
        {
            // The check runs under the companion's lock, so concurrent callers load the library
            // only once. If loadLibrary throws, the flag stays false and the next call tries
            // again.
            if (libraryLoaded)
            {
                return
            }
            SoLoader.loadLibrary("react_devsupportjni")
            libraryLoaded = true
        }
        
        @JvmStatic
        fun throwOnFailure(result: Any?)
        {
            // Anything other than a Failure, null included, passes through without effect.
            if (result is Failure)
            {
                throw result.exception
            }
        }
        
        @JvmStatic
        public fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?)
        {
            // A null value writes nothing at all, not even a header. Every writer below that takes
            // a nullable value follows the same rule.
            if (bundle == null)
            {
                return
            }
            // beginHeader and finishHeader must bracket the payload in this order, because
            // finishHeader uses the returned start position to back-fill the length.
            val start: Int = beginHeader(parcel, id)
            parcel.writeBundle(bundle)
            finishHeader(parcel, start)
        }
        
        @JvmStatic
        public fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?)
        {
            if (binder == null)
            {
                return
            }
            val start: Int = beginHeader(parcel, id)
            parcel.writeStrongBinder(binder)
            finishHeader(parcel, start)
        }
        
        @JvmStatic
        public fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int)
        {
            if (parcelable == null)
            {
                return
            }
            val start: Int = beginHeader(parcel, id)
            parcelable.writeToParcel(parcel, flags)
            finishHeader(parcel, start)
        }
        
        @JvmStatic
        public fun writeString(parcel: Parcel, value: String?, id: Int)
        {
            if (value == null)
            {
                return
            }
            val start: Int = beginHeader(parcel, id)
            parcel.writeString(value)
            finishHeader(parcel, start)
        }
        
        @JvmStatic
        public fun writeTypedArray(parcel: Parcel, id: Int, items: Array<out Parcelable?>?, flags: Int)
        {
            if (items == null)
            {
                return
            }
            val start: Int = beginHeader(parcel, id)
            val length: Int = items.size
            // The element count is written inside the field, ahead of the elements, so the
            // back-filled length covers the count too.
            parcel.writeInt(length)
            for (index: Int in 0 until length)
            {
                val item: Parcelable? = items[index]
                if (item == null)
                {
                    // A zero int takes the place of a null element, and no further data is written
                    // for it.
                    parcel.writeInt(0)
                }
                else
                {
                    writeSizedItem(parcel, item, flags)
                }
            }
            finishHeader(parcel, start)
        }
        
        @JvmStatic
        public fun writeTypedList(parcel: Parcel, id: Int, list: List<*>?)
        {
            if (list == null)
            {
                return
            }
            val start: Int = beginHeader(parcel, id)
            val size: Int = list.size
            parcel.writeInt(size)
            for (index: Int in 0 until size)
            {
                // Each element is cast to Parcelable, so a non-Parcelable element throws
                // ClassCastException partway through, after the header and earlier elements are
                // already in the parcel.
                val item: Parcelable? = list[index] as Parcelable?
                if (item == null)
                {
                    parcel.writeInt(0)
                }
                else
                {
                    // Unlike the array writer, list items are always written with flags 0.
                    writeSizedItem(parcel, item, 0)
                }
            }
            finishHeader(parcel, start)
        }
        
        /** Writes a presence marker, a size placeholder and the item, then back-fills the item's size. */
        private fun writeSizedItem(parcel: Parcel, item: Parcelable, flags: Int)
        {
            val sizePosition: Int = parcel.dataPosition()
            // The int at sizePosition is first written as 1 and later overwritten with the item's
            // byte length, so exactly one int precedes the item data.
            parcel.writeInt(1)
            val itemStart: Int = parcel.dataPosition()
            item.writeToParcel(parcel, flags)
            val itemEnd: Int = parcel.dataPosition()
            parcel.setDataPosition(sizePosition)
            // Example: the int sits at 96 and the item writes from 100 to 112. The value 12 goes
            // into position 96, and the position returns to 112 so later writes append.
            parcel.writeInt(itemEnd - itemStart)
            parcel.setDataPosition(itemEnd)
        }
        
        /** Writes a field header with a size placeholder and returns the position after it. */
        @JvmStatic
        public fun beginHeader(parcel: Parcel, id: Int): Int
        {
            // OR with -0x10000 sets the top 16 bits to all ones and keeps id in the low 16 bits,
            // so id 3 becomes 0xFFFF0003. The zero int that follows is the length placeholder that
            // finishHeader fills.
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(0)
            // The returned position is where the payload starts, four bytes past the placeholder.
            return parcel.dataPosition()
        }
        
        /** Back-fills the size of the field whose data started at [start]. */
        @JvmStatic
        public fun finishHeader(parcel: Parcel, start: Int)
        {
            val end: Int = parcel.dataPosition()
            // start - 4 is the placeholder int written by beginHeader. Example: a payload from 108
            // to 140 stores 32 at 104, then the position goes back to 140.
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }
        
        @JvmStatic
        public fun writeHeader(parcel: Parcel, id: Int, size: Int)
        {
            // Packs size into the top 16 bits and id into the bottom 16 bits of one int, with no
            // separate length int. For example, id 2 with size 8 gives 0x00080002, and only the
            // low 16 bits of size survive the shift.
            parcel.writeInt(id or (size shl 16))
        }
        
        @JvmStatic
        public fun BackHandler(enabled: Boolean, onBack: Function0<*>, composer: ComposeContext, changed: Int)
        {
            val composerImpl: ComposerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-361453782)
            // Mask 6 covers the bits of changed that describe enabled. When the caller left them
            // empty, the code sets 4 if enabled differs from the last composition and 2 if it
            // doesn't. Mask 0x30 does the same for onBack, using 32 and 16.
            val dirty: Int = if ((changed and 6) == 0) (if (composerImpl.changed(enabled)) 4 else 2) or changed else changed
            val dirtyWithCallback: Int =
                if ((changed and 0x30) == 0) dirty or (if (composerImpl.changed(onBack)) 32 else 16) else dirty
            // The body is skipped only when the masked value is 18. With both arguments unchanged,
            // 2|16 gives 18. A changed enabled gives 4|16 = 20, which masks to 16, so composition
            // proceeds.
            if ((dirtyWithCallback and 0x13) == 18 && composerImpl.isSkipping())
            {
                composerImpl.skipToGroupEnd()
            }
            else
            {
                // Wrapping onBack in updated state lets the long-lived callback reach the newest
                // lambda without being recreated when onBack changes.
                val currentOnBack = ComposeUtils.rememberUpdatedState(onBack, composerImpl)
                composerImpl.startReplaceGroup(-971159753)
                var remembered: Any? = composerImpl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // The callback object is created only on first composition, with the enabled value
                // of that moment, and later compositions reuse it from the slot table.
                if (remembered === empty)
                {
                    remembered = BackCallback(currentOnBack, enabled)
                    composerImpl.updateRememberedValue(remembered)
                }
                val backCallback: BackCallback = remembered as BackCallback
                composerImpl.end(false)
                composerImpl.startReplaceGroup(-971159481)
                // The lambda is rebuilt whenever the callback or enabled changes, so the one
                // passed to sideEffect always captures the current pair.
                val enabledChanged: Boolean = composerImpl.changed(backCallback) or composerImpl.changed(enabled)
                var rememberedUpdate: Any? = composerImpl.rememberedValue()
                if (enabledChanged || rememberedUpdate === empty)
                {
                    rememberedUpdate = ComposeLambda(backCallback, enabled, 5)
                    composerImpl.updateRememberedValue(rememberedUpdate)
                }
                val updateEnabled: Function0<*> = rememberedUpdate as Function0<*>
                composerImpl.end(false)
                ComposeUtils.sideEffect(updateEnabled, composerImpl)
                // Composition fails with IllegalStateException when no dispatcher owner is
                // provided in the current composition.
                val dispatcherOwner = LocalBackDispatcher.current(composerImpl)
                    ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                val dispatcher = dispatcherOwner.onBackPressedDispatcher
                val lifecycleOwner: LifecycleOwner =
                    composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner
                composerImpl.startReplaceGroup(-971159120)
                // The effect lambda is rebuilt when the dispatcher, the lifecycle owner or the
                // callback changes. disposableEffect itself is keyed on the lifecycle owner and
                // the dispatcher.
                val keysChanged: Boolean = composerImpl.changed(dispatcher) or composerImpl.changed(lifecycleOwner) or
                    composerImpl.changed(backCallback)
                var rememberedEffect: Any? = composerImpl.rememberedValue()
                if (keysChanged || rememberedEffect === empty)
                {
                    rememberedEffect = EffectLambda(dispatcher, lifecycleOwner, backCallback, 22)
                    composerImpl.updateRememberedValue(rememberedEffect)
                }
                val effect: Function1<*, *> = rememberedEffect as Function1<*, *>
                composerImpl.end(false)
                ComposeUtils.disposableEffect(lifecycleOwner, dispatcher, effect, composerImpl)
            }
            // When a restart scope comes back, its block re-calls the composable with the original
            // arguments and changed flags.
            val endRestartGroup = composerImpl.endRestartGroup()
            if (endRestartGroup != null)
            {
                endRestartGroup.block = BackHandlerRestartLambda(enabled, onBack, changed)
            }
        }
        
        @JvmStatic
        public fun Canvas(modifier: Modifier, onDraw: Function1<*, *>, composer: ComposeContext, changed: Int)
        {
            val composerImpl: ComposerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-932836462)
            val dirty: Int = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            // onDraw is compared with changedInstance, by identity, while modifier goes through
            // changed. The skip test below follows the same 18 rule as BackHandler.
            val dirtyWithDraw: Int =
                if ((changed and 0x30) == 0) dirty or (if (composerImpl.changedInstance(onDraw)) 32 else 16) else dirty
            if ((dirtyWithDraw and 0x13) == 18 && composerImpl.isSkipping())
            {
                composerImpl.skipToGroupEnd()
            }
            else
            {
                ModifierLayout.emit(composerImpl, a_2.a(modifier, onDraw))
            }
            val endRestartGroup = composerImpl.endRestartGroup()
            if (endRestartGroup != null)
            {
                endRestartGroup.block = ModifierContentLambda(modifier, onDraw, changed, 1)
            }
        }
        
        /** Builds a rect from a packed offset and a packed size (x/width in the high 32 bits). */
        @JvmStatic
        public fun rectFromOffsetAndSize(offset: Long, size: Long): PixelRect
        {
            val left: Int = (offset shr 32).toInt()
            // Example: offset (10 shl 32) or 20 and size (100 shl 32) or 50 give left 10, top 20,
            // right 110 and bottom 70.
            val top: Int = (offset and 0xffffffffL).toInt()
            return PixelRect(left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top)
        }
        
        @JvmStatic
        public fun ContentLayout(
            modifier: Modifier,
            content: ComposableContent,
            composer: ComposeContext,
            changed: Int
        )
        {
            val composerImpl: ComposerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-2105228848)
            // Only the modifier feeds the dirty check and content is never compared. With an
            // unchanged modifier and a skipping composer, content is therefore not re-invoked.
            if ((((if (composerImpl.changed(modifier)) 4 else 2) or changed) and 0x13) == 18 && composerImpl.isSkipping())
            {
                composerImpl.skipToGroupEnd()
            }
            else
            {
                val measurePolicy = ContentMeasurePolicy.INSTANCE
                val currentCompositeKeyHash: Int = composerImpl.compoundKeyHash
                val currentLocals = composerImpl.currentLocals()
                val materializedModifier = ComposedModifiers.materialize(composerImpl, modifier)
                val factory = UiNodeCompanion.constructor
                // A new node is created on first insertion, otherwise the existing node at this
                // position is reused before its properties are set.
                composerImpl.startReusableNode()
                if (composerImpl.inserting)
                {
                    composerImpl.createNode(factory)
                }
                else
                {
                    composerImpl.useNode()
                }
                ComposeUtils.set(composerImpl, measurePolicy, UiNodeCompanion.setMeasurePolicy)
                ComposeUtils.set(composerImpl, currentLocals, UiNodeCompanion.setCompositionLocals)
                val setKeyHash = UiNodeCompanion.setCompositeKeyHash
                // The key hash setter runs only on insertion or when the remembered hash differs,
                // which avoids a redundant update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash)
                {
                    ComposeHelpers.updateKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setKeyHash)
                }
                ComposeUtils.set(composerImpl, materializedModifier, UiNodeCompanion.setModifier)
                content.invoke(composerImpl, 6)
                // end(true) closes the node group opened by startReusableNode.
                composerImpl.end(true)
            }
            val endRestartGroup = composerImpl.endRestartGroup()
            if (endRestartGroup != null)
            {
                endRestartGroup.block = ContentLayoutRestartLambda(modifier, content, changed)
            }
        }
        
        // Narrowing through Number truncates any fraction, and a value that is not a Number throws
        // ClassCastException.
        @JvmStatic
        public fun getIntValue(): Int =
            (s.g.value as Number).toInt()
        
        /**
         * Converts ASCII uppercase letters to lowercase, leaving every other character unchanged.
         */
        @JvmStatic
        public fun toLowerAscii(value: String): String
        {
            // The first scan finds the first uppercase ASCII letter, so input without one is
            // returned as the same String instance with no copy.
            var firstUppercaseIndex: Int = -1
            for (i: Int in 0 until value.length)
            {
                val c: Char = value.get(i)
                if (c >= 'A' && c <= 'Z')
                {
                    firstUppercaseIndex = i
                    break
                }
            }
            if (firstUppercaseIndex == -1)
            {
                return value
            }
            val valueChars: CharArray = value.toCharArray()
            // Conversion starts at that index because earlier characters are known not to be A-Z.
            // For example, "aBcD" starts at 1 and yields "abcd", while letters such as 'É' stay as
            // they are.
            for (i: Int in firstUppercaseIndex until valueChars.size)
            {
                val letter: Char = valueChars.get(i)
                if (letter >= 'A' && letter <= 'Z')
                {
                    // flip the ASCII case bit
                    valueChars[i] = (letter.code xor 0x20).toChar()
                }
            }
            return String(valueChars)
        }
        
        @JvmStatic
        public fun getFloatValue(): Float =
            (s.f.value as Number).toFloat()
        
        @JvmStatic
        fun failure(exception: Throwable): Failure = Failure(exception)
        
        @JvmStatic
        @Throws(JSONException::class)
        public fun parseLicenseConfig(json: String): ContextConfig
        {
            val jsonObj: JSONObject = JSONObject(json)
            // getString throws JSONException when licenseKey is missing, while the remaining
            // fields go through optional lookups.
            val licenseKey: String = jsonObj.getString("licenseKey")
            val deviceName: String? = SdkUtils.optStringOrNull(jsonObj, "deviceName")
            val framework: String? = SdkUtils.optStringOrNull(jsonObj, "framework")
            val frameworkVersion: String? = SdkUtils.optStringOrNull(jsonObj, "frameworkVersion")
            val externalId: String? = SdkUtils.optStringOrNull(jsonObj, "externalId")
            // frameSource is kept as re-serialized JSON text instead of being parsed, while
            // settings is converted into a map.
            val frameSource: String? = jsonObj.optJSONObject("frameSource")?.toString()
            val settings: LinkedHashMap<*, *>? = jsonObj.optJSONObject("settings")?.let { AppUtils.jsonToMap(it) }
            
            return ContextConfig(licenseKey,
                deviceName,
                framework,
                frameworkVersion,
                externalId,
                frameSource,
                settings)
        }
        
        @JvmStatic
        @Throws(JSONException::class)
        public fun parsePelvoDexView(viewJson: String): PelvoDexViewData
        {
            val o: JSONObject = JSONObject(viewJson)
            
            // has only checks that a key is present. A value that is not a JSON object still fails
            // in getJSONObject with JSONException.
            if (!o.has("PelvoDex") || !o.has("View"))
            {
                throw IllegalArgumentException(
                    "Unable to create a PelvoDexView. The given json doesn't contain all the required fields. Required fields = [PelvoDex, View]")
            }
            else
            {
                val modeObject: JSONObject = o.getJSONObject("PelvoDex")
                val viewObject: JSONObject = o.getJSONObject("View")
                // Both sections are passed on as JSON text, and the four flags come from the View
                // object, defaulting to false when missing.
                return PelvoDexViewData(modeObject.toString(),
                    viewObject.toString(),
                    viewObject.optBoolean("isStarted", false),
                    viewObject.optBoolean("hasUiListener", false),
                    viewObject.optBoolean("hasHighlightProvider", false),
                    viewObject.optBoolean("hasAnnotationProvider", false))
            }
        }
        
        @JvmStatic
        public fun loadBitmap(resId: Int, ctx: Context): Bitmap
        {
            // A null drawable becomes an IllegalStateException that names the resource id.
            val drawable: Drawable = ctx.getDrawable(resId)
                ?: throw IllegalStateException("Cannot retrieve drawable for resource $resId")
            return AppUtils.drawableToBitmap(drawable)
        }
        
        @JvmStatic
        public fun getDensity(ctx: Context): Float =
            ctx.resources.displayMetrics.density
        
        @JvmStatic
        public fun hashKey(key: SimpleUriKey): String =
            try
            {
                // The encoding exception is rethrown wrapped in an unchecked RuntimeException.
                // hashKeyList does the same and returns a one-element list holding the same hash.
                hashUriSha1Base64(key)
            }
            catch (e: UnsupportedEncodingException)
            {
                throw RuntimeException(e)
            }
        
        @JvmStatic
        public fun hashKeyList(key: SimpleUriKey): ArrayList<String>
        {
            return try
            {
                val keys: ArrayList<String> = ArrayList(1)
                keys.add(hashUriSha1Base64(key))
                keys
            }
            catch (e: UnsupportedEncodingException)
            {
                throw RuntimeException(e)
            }
        }
        
        @JvmStatic
        public fun getDisplayRotation(ctx: Context): Int =
            (ctx.getSystemService("window") as WindowManager).defaultDisplay.rotation
        
        @JvmStatic
        public fun invalidateSemantics(node: SemanticsHolder)
        {
            NodeLookup.requireLayoutNode(node).`invalidateSemantics$ui_release`()
        }
        
        @JvmStatic
        public fun createMetroConnectionError(
            url: String,
            reason: String,
            extra: String,
            exception: Exception?
        ): UnreachableException
        {
            // Uri.getPort returns -1 when the URL has no explicit port, so the hints then show -1
            // in place of a port.
            val uri: Uri = Uri.parse(url)
            // replace binds to the literal hint text alone, so reason and extra are concatenated
            // unchanged and any <PORT> in them is kept.
            val detailMessage: String = reason +
                "\n\nTry the following to fix the issue:\n\u2022 Ensure that Metro is running\n\u2022 Ensure that your device/emulator is connected to your machine and has USB debugging enabled - run 'adb devices' to see a list of connected devices\n\u2022 Ensure Airplane Mode is disabled\n\u2022 If you're on a physical device connected to the same machine, run 'adb reverse tcp:<PORT> tcp:<PORT> to forward requests from your device\n\u2022 If your device is on the same Wi-Fi network, set 'Debug server host & port for device' in 'Dev settings' to your machine's IP address and the port of the local dev server - e.g. 10.0.1.1:<PORT>\n\n"
                    .replace("<PORT>", uri.port.toString()) + extra
            return UnreachableException(detailMessage, exception)
        }
        
        @JvmStatic
        public fun createBarcodeCountOverlay(
            mode: BarcodeCount,
            style: NativeBarcodeCountBasicOverlayStyle,
            view: DataCaptureView?
        ): BarcodeCountOverlay
        {
            // The context check runs before the overlay is built and attached. When view is null
            // the overlay is still created, but the attach call is skipped.
            SdkUtils.requireSameContext(mode, view, ContextMismatchMessage)
            val overlay: BarcodeCountOverlay = BarcodeCountOverlay(mode, style, view)
            view?.e(overlay)
            WeakReference(mode)
            return overlay
        }
        
        // Math.round on floats rounds half up, so 1.5 becomes 2 and -1.5 becomes -1.
        @JvmStatic
        public fun roundToPixelRect(rect: Rect): PixelRect =
            PixelRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
        
        @JvmStatic
        public fun hashUriSha1Base64(key: UriKey): String
        {
            val uriString: String = key.uriString
            // The UTF-8 bytes of the URI string feed a SHA-1 digest, and a missing algorithm
            // surfaces as a RuntimeException.
            val charset: Charset = Charset.forName("UTF-8")
            val bytes: ByteArray = uriString.toByteArray(charset)
            val hash: String
            try
            {
                val digest: MessageDigest = MessageDigest.getInstance("SHA-1")
                digest.update(bytes, 0, bytes.size)
                hash = Base64.encodeToString(digest.digest(), 11)
            }
            catch (e: NoSuchAlgorithmException)
            {
                throw RuntimeException(e)
            }
            return hash
        }
        
        @JvmStatic
        public fun setTint(drawable: Drawable, color: Int)
        {
            DrawableTint.setTint(drawable, color)
        }
        
        /** Maps a detent index for the given detent count to a sheet state; index -1 always maps to 5. */
        @JvmStatic
        public fun sheetStateForDetent(index: Int, detentCount: Int): Int
        {
            // An index of -1 returns 5 only for counts 1 to 3, because a count of 4 throws even
            // with -1. Other indexes map by count, so count 3 with index 1 gives 6. Any count
            // outside 1-3, or any index outside -1 to count-1, throws IllegalArgumentException
            // with both values in the message.
            val hiddenState: Int = 5
            return when (detentCount)
            {
                1 -> when (index)
                {
                    -1 -> hiddenState
                    0 -> 3
                    else -> throw IllegalArgumentException(StringJoin.join(detentCount, index,
                        "[RNScreens] Invalid detentCount/index combination ", " / "))
                }
                2 -> when (index)
                {
                    -1 -> hiddenState
                    0 -> 4
                    1 -> 3
                    else -> throw IllegalArgumentException(StringJoin.join(detentCount, index,
                        "[RNScreens] Invalid detentCount/index combination ", " / "))
                }
                3 -> when (index)
                {
                    -1 -> hiddenState
                    0 -> 4
                    1 -> 6
                    2 -> 3
                    else -> throw IllegalArgumentException(StringJoin.join(detentCount, index,
                        "[RNScreens] Invalid detentCount/index combination ", " / "))
                }
                else -> throw IllegalArgumentException(StringJoin.join(detentCount, index,
                    "[RNScreens] Invalid detentCount/index combination ", " / "))
            }
        }
        
        /** Returns the last segment of a '/'-separated path, ignoring trailing empty segments. */
        @JvmStatic
        public fun lastPathSegment(url: String): String
        {
            // Kotlin's Regex.split keeps trailing empty strings, so a backward scan trims them.
            // For "a/b//" the parts are a, b, "" and "", and the last non-empty part is at index
            // 1.
            val parts: List<String> = Regex("/").split(url, 0)
            var segments: List<String> = emptyList()
            if (!parts.isEmpty())
            {
                val iterator: ListIterator<String> = parts.listIterator(parts.size)
                while (iterator.hasPrevious())
                {
                    if (iterator.previous().length != 0)
                    {
                        // After previous, nextIndex is the index of the element just returned, so
                        // adding 1 gives the count of parts to keep.
                        segments = parts.take(iterator.nextIndex() + 1)
                        break
                    }
                }
            }
            // When every part is empty, as for "" or "/", segments stays empty and last() throws
            // NoSuchElementException.
            return segments.toTypedArray().last()
        }
    }
}
