/*
 * WorkHelper serves many unrelated roles, each chosen by a constructor that fills the two untyped
 * slots, primary and secondary. Each method casts those slots to the types its role expects, so
 * calling a method meant for another role generally fails with a cast exception. The roles include
 * posting work to a view or a main-thread handler, reference-counted release of a shared value,
 * and JSON-quoting option strings. Others query dependent work ids, cap reusable slots per key,
 * forward camera calls and wrap an action-mode callback. The rest report work state to a live
 * holder and a future, and scan a program stream for a seek point near a timestamp.
 */
package app.holder

import actionmode.ActionModeCallback
import actionmode.ActionModeSession
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.layout.f0_2
import androidx.compose.ui.layout.g0_2
import androidx.core.view.I_2
import androidx.core.view.V
import androidx.lifecycle.L_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.barcode.input.ReceiverBoundFunction
import app.lanratec.PickState
import app.camera3.CameraCallback
import app.dispatch.tasks.DispatchTask
import app.fendenex.support.BridgeUtils
import app.scanner.ui.KeySelector
import app.style.Brush
import app.wrapper.DelegateHolder
import bytes.ByteOptions
import bytes.ByteQueue
import bytes.ByteSequence
import callbacks.ReleaseAction
import com.google.android.gms.internal.measurement.A_2
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture
import com.belritra.datacapture.core.internal.sdk.source.NativeAndroidCamera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.TorchState
import config.ConfigHolder
import app.dbutil.DbUtils as StringMatch
import delegate.AdapterBridge
import appcompat.LayoutHelper
import delegate.SupportActionModeListener
import extract.SeekInput
import extract.SeekResult
import extract.SeekTimestampSearcher
import fontresult.FailureRunnable
import fontresult.FontRequestResult
import future.FutureTask
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import json.JsonEscapes
import kotlin.jvm.internal.FunctionReferenceImpl
import extractor.ParsableByteArray as ParsableBuffer
import mediautil.SdkConstants
import app.media.TimestampAdjuster as TimeOffsetAdjuster
import menu.MenuModel
import operation.OperationFailure
import operation.OperationSuccess
import operation.WorkOperation
import operationstate.OperationState
import pick.ui.highlightstyle.BrushCommand
import pick.ui.highlightstyle.ScanContext
import pick.ui.highlightstyle.SetBrush
import pickresult.FloatPropertyWrapper
import pickstate.TrackStateUpdater
import pool.InstancePool
import pscodes.StartCodeReader
import app.sql.SqlQuery
import runnables.CallbackRunnable
import timestamps.CoroutineScopeHolder
import tracking.TrackedObject
import trackpick.TrackPickHandler
import ui.barcode.popover.PopoverHolder

/**
 * Implements several callback interfaces at once; each implementation reads only the slots that
 * its matching constructor set.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class WorkHelper(var primary: Any?, var secondary: Any?) :
    g0_2,
    TrackPickHandler, WorkOperation, ActionModeCallback, A_2, SeekTimestampSearcher {

    /**
     * Leaves both slots null, so they must be assigned before any casting method is called.
     */
    constructor() : this(null, null)

    /**
     * Stores the second argument as primary and the first as secondary, whatever the flag holds.
     */
    constructor(primary: Any?, secondary: Any?, swap: Boolean) : this(secondary, primary)

    companion object {
        /** Posts action to run on target's thread: a View's or a Handler's; else it runs now. */
        @JvmStatic
        fun schedule(target: Any?, action: Runnable) {
            when (target) {
                is View -> target.post(action)
                is Handler -> target.post(action)
                else -> action.run()
            }
        }

        /**
         * A connection may not have been redirected to another host than the one requested; the
         * caller turns the IOException into its redirect error.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun verifySameHost(requested: java.net.URL, connected: java.net.URL) {
            // Host names are compared without regard to letter case, so hosts that differ only in
            // capitals pass without an exception.
            if (!requested.host.equals(connected.host, ignoreCase = true)) {
                throw IOException("Redirected from " + requested.host + " to " + connected.host)
            }
        }

        // Each option is kept as its JSON-quoted form without the leading quote.
        @JvmStatic
        fun encodeStrings(vararg strings: String): WorkHelper {
            try {
                // Holds one encoded byte string per input; these are filled in order and handed to
                // ByteOptions at the end.
                val byteStrings = arrayOfNulls<ByteSequence>(strings.size)
                // One queue is reused for every string; each pass drains exactly what it wrote, so
                // the queue is empty again before the next string.
                val buffer = ByteQueue()
                for (i in strings.indices) {
                    val value = strings[i]
                    val replacements = JsonEscapes.replacementChars
                    buffer.writeByte(34)
                    val length = value.length
                    var last = 0
                    for (index in 0 until length) {
                        val ch = value[index]
                        val replacement: String
                        if (ch < '\u0080') {
                            // ASCII characters with no replacement entry are skipped here and
                            // copied later as part of an unchanged run.
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            // Non-ASCII characters other than U+2028 and U+2029 are kept as they
                            // are, with no escape.
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Flushes the unchanged run between the previous replacement and this
                        // character before writing the escape, so the original order is kept.
                        if (last < index) {
                            buffer.writeUtf8Range(last, index, value)
                        }
                        buffer.writeUtf8(replacement)
                        // Moves the start of the next unchanged run past the replaced character.
                        last = index + 1
                    }
                    // Copies the tail after the last replacement; for a string with no replaced
                    // characters this copies the whole value.
                    if (last < length) {
                        buffer.writeUtf8Range(last, length, value)
                    }
                    buffer.writeByte(34)
                    // Consumes the opening quote byte written above, so the stored bytes start at
                    // the first content byte. For example, if neither character of "ab" has a
                    // replacement, the queue holds the quoted form, and the stored string is ab
                    // followed by the closing quote.
                    buffer.readByte()
                    byteStrings[i] = buffer.readByteString(buffer.size)
                }
                // Pairs a copy of the original strings with the options built from their encoded
                // forms, index by index.
                return WorkHelper(strings.clone(), ByteOptions.of(byteStrings))
            } catch (e: IOException) {
                // An IOException is rethrown as an AssertionError, so callers need no
                // checked-exception handling.
                throw AssertionError(e)
            }
        }
    }

    /**
     * Keeps the container as primary and a Handler on the main looper as secondary; runOnHandler
     * posts to that handler.
     */
    constructor(container: ViewGroup) : this(
        container,
        Handler(Looper.getMainLooper())
    )

    // The presenters read the container that constructor keeps as primary.
    val container: ViewGroup get() = primary as ViewGroup

    // Runs the task on the container view's thread.
    fun execute(task: Runnable) {
        (primary as View).post(task)
    }

    /**
     * Both getters are cast to FunctionReferenceImpl, so callers must pass callable references
     * rather than plain lambdas; only the first one is read by createBrush.
     */
    constructor(brushGetter: (PickState) -> Brush?, selectedBrushGetter: (PickState) -> Brush?) : this(
        brushGetter as FunctionReferenceImpl,
        selectedBrushGetter as FunctionReferenceImpl
    )

    /**
     * Drops this helper's share of the shared value in secondary; once the last share is gone, the
     * value goes to onRelease and is cleared.
     */
    fun release() {
        val avoidedBoolean = primary as AtomicBoolean
        // compareAndSet lets only the first call per helper decrement, so repeated or concurrent
        // releases cannot count twice. For example, with two helpers sharing a count of 2, the
        // first release leaves 1; the second reaches 0, passes the value to onRelease and nulls
        // it.
        if (avoidedBoolean.compareAndSet(false, true)) {
            val keepAliveResource = secondary as PopoverHolder
            // The count and value are changed under the holder's lock, the same lock runIfActive
            // takes before reading the value.
            synchronized(keepAliveResource.lock) {
                keepAliveResource.refCount -= 1
                if (keepAliveResource.refCount == 0) {
                    val value = keepAliveResource.value
                    if (value != null) {
                        (keepAliveResource.onRelease as ReleaseAction).invoke(value)
                    }
                    keepAliveResource.value = null
                }
            }
        }
    }

    /**
     * Selects a role by code; codes 0xA and 0x18 fill the slots directly, and every other code
     * sets up work-state reporting.
     */
    constructor(kind: Int) : this(null, null) {
        when (kind) {
            0xA -> {
                primary = ConfigHolder(6, false)
                secondary = InstancePool(16)
            }

            0x18 -> {
                // Only primary is set for this code; secondary stays null.
                primary = Executors.newSingleThreadScheduledExecutor()
            }

            else -> {
                primary = L_2()
                secondary = FutureTask()
                // Must come after both slots are assigned, because handleWorkState casts primary
                // and may read secondary.
                handleWorkState(WorkOperation.IN_PROGRESS)
            }
        }
    }

    override fun flushBuffer() {
        val array = SdkConstants.emptyBytes
        // Points the buffer in secondary at SdkConstants.emptyBytes, with its size as the limit,
        // dropping the bytes that readSeekPoint peeked.
        val buffer = secondary as ParsableBuffer
        buffer.resetData(array.size, array)
    }

    fun createBrush(state: PickState): BrushCommand {
        val brush = (primary as FunctionReferenceImpl as (PickState) -> Brush?).invoke(state)
        // A null brush from the primary getter yields ScanContext; otherwise the brush is wrapped
        // in SetBrush.
        return if (brush == null) ScanContext else SetBrush(brush)
    }

    fun getDependentWorkIds(prerequisiteId: String?): ArrayList<String?> {
        val query = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        // A null id binds SQL NULL, and prerequisite_id = NULL matches no row in SQL, so the
        // result is then an empty list.
        if (prerequisiteId == null) query.bindNull(1) else query.bindString(1, prerequisiteId)
        val database: WorkDatabase = primary as WorkDatabase_Impl
        database.b()
        val cursor: Cursor = StringMatch.query(database, query)
        // The cursor and query are released in every case, including when reading a row throws.
        try {
            val ids = ArrayList<String?>(cursor.count)
            // Reads column 0 of each row in cursor order; null ids are kept as null entries rather
            // than skipped.
            while (cursor.moveToNext()) ids.add(if (cursor.isNull(0)) null else cursor.getString(0))
            return ids
        } finally {
            cursor.close()
            query.release()
        }
    }

    // Keeps at most 7 reusable slots per key.
    override fun b(slotIds: f0_2) {
        val counts = secondary as LinkedHashMap<Any?, Int>
        // Counts are kept only within one call; the map is cleared so that earlier calls do not
        // affect this one.
        counts.clear()
        val iterator = slotIds.a.iterator()
        while (iterator.hasNext()) {
            val slotId = iterator.next()
            val key = (primary as KeySelector).keyOf(slotId)
            val count = counts[key] ?: 0
            // Entries are kept in iteration order until a key reaches seven; for example, with
            // nine entries under one key, the first seven stay and the last two are removed
            // through the iterator.
            if (count == 7) {
                iterator.remove()
                continue
            }
            counts[key] = count + 1
        }
    }

    override fun c(o1: Any?, o2: Any?): Boolean {
        val selector = primary as KeySelector
        // Two items count as matching when the selector gives them equal keys; two null keys also
        // match.
        return selector.keyOf(o1) == selector.keyOf(o2)
    }

    fun runOnHandler(action: Function1<Any?, Unit>) {
        val handler = secondary as Handler
        // The action runs later on the handler's thread, wrapped together with this helper in a
        // DispatchTask.
        handler.post(DispatchTask(action, this))
    }

    /**
     * Runs the action with the shared value only while this helper has not been released and the
     * value is present.
     */
    fun runIfActive(action: Function1<Any?, Unit>) {
        val atomicBoolean = primary as AtomicBoolean
        // This fast check skips the lock once release has begun; the check is repeated inside the
        // lock.
        if (atomicBoolean.get()) return
        val keepAliveResource = secondary as PopoverHolder
        // The action runs while the holder's lock is held, so a concurrent release of this helper
        // waits until the action returns.
        synchronized(keepAliveResource.lock) {
            if (!(primary as AtomicBoolean).get()) {
                val value = keepAliveResource.value
                if (value != null) {
                    action.invoke(value)
                }
            }
        }
    }

    /**
     * Adds an existing view to the container in primary, or else one made by the creator.
     */
    fun attachView(view: View?, creator: Function0<*>) {
        val viewGroup = primary as ViewGroup
        if (view != null) {
            // A view that still has a parent is detached first, since Android's addView throws for
            // a child that already has a parent.
            val parent = view.parent
            (parent as? ViewGroup)?.removeView(view)
            viewGroup.addView(view)
            return
        }

        // The creator is called only when no view was given; a null result adds nothing.
        val result = creator.invoke() as View?
        if (result != null) viewGroup.addView(result)
    }

    fun applyTorchState(torchState: TorchState): NativeWrappedFuture {
        val native = (primary as NativeAndroidCamera).applyTorchStateAsyncWrapped(torchState)
        return native
    }

    fun applyCameraSettings(settings: CameraCallback): NativeWrappedFuture {
        // The settings are converted to their native form before the asynchronous call on the
        // camera in primary.
        val nativeSettings: NativeCameraSettings = BridgeUtils.toNativeSettings(settings)
        return (primary as NativeAndroidCamera).applySettingsAsyncAndroid(nativeSettings)
    }

    /** The camera (primary), as the frame source's camera reference names it. */
    val target: Any?
        get() = primary

    /**
     * Both values are read from the camera on every access; neither is cached.
     */
    val cameraState: FrameSourceState
        get() = (primary as NativeAndroidCamera).getCurrentState()
    val cameraPosition: CameraPosition
        get() = (primary as NativeAndroidCamera).getPosition()

    /**
     * Passes the key string from secondary and the element to S on the object in primary, then
     * returns that same object.
     */
    override fun a(element: com.google.android.gms.internal.measurement.n_2): com.google.firebase.messaging.s {
        val key = secondary as String
        val message = primary as com.google.firebase.messaging.s
        message.S(key, element)
        return message
    }

    /**
     * Peeks at a window of bytes ahead of the input, reads the timestamps of pack headers, and
     * decides whether the target lies before, inside or after that window.
     */
    override fun readSeekPoint(extractorInput: SeekInput, targetTimestamp: Long): SeekResult {
        val startPosition = extractorInput.position
        // Searches at most 20000 bytes, fewer near the end; for example, with length 15000 and
        // position 10000, 5000 bytes are scanned.
        val bytesToSearch = Math.min(20000L, extractorInput.length - startPosition).toInt()
        val buffer = secondary as ParsableBuffer
        buffer.reset(bytesToSearch)
        // peekFully leaves the input position unchanged, so each reported position is
        // startPosition plus an offset in the buffer.
        extractorInput.peekFully(buffer.data, 0, bytesToSearch, false)
        var endOfLastPackPosition = -1
        var lastScrPosition = -1
        // The code uses this value as its marker for "no timestamp"; it is compared against both
        // readScr's result and the last stored timestamp.
        var lastScrTimestamp = -9223372036854775807L
        while (buffer.bytesLeft() >= 4) {
            // 442 = 0x1BA, pack header start code
            if (StartCodeReader.readInt(buffer.position, buffer.data) != 442) {
                // Advances one byte at a time until four bytes form a pack header start code.
                buffer.skipBytes(1)
                continue
            }
            buffer.skipBytes(4)
            val scrTimestamp = CoroutineScopeHolder.readScr(buffer)
            if (scrTimestamp != -9223372036854775807L) {
                val adjusted = (primary as TimeOffsetAdjuster).adjust(scrTimestamp)
                // The first timestamp past the target ends the scan. With no earlier timestamp the
                // target lies before the window, and result kind -1 carries that timestamp;
                // otherwise kind 0 points at the last pack read before it.
                if (adjusted > targetTimestamp) {
                    return if (lastScrTimestamp == -9223372036854775807L) {
                        SeekResult(-1, adjusted, startPosition)
                    } else {
                        SeekResult(0, -9223372036854775807L, startPosition + lastScrPosition)
                    }
                }
                // A timestamp within 100000 below the target is close enough; for example, with
                // target 500000 and timestamp 420000, the sum 520000 exceeds the target, so the
                // current position is returned.
                if (100000L + adjusted > targetTimestamp) {
                    return SeekResult(0, -9223372036854775807L, startPosition + buffer.position)
                }
                // The stored position is the buffer position right after this timestamp, not the
                // start of its pack header.
                lastScrPosition = buffer.position
                lastScrTimestamp = adjusted
            }
            // Jumping to the limit when a pack is truncated leaves fewer than four bytes, which
            // ends the outer loop.
            val nextSeekPositionAfterTime = buffer.limit
            run skipPack@{
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(nextSeekPositionAfterTime)
                    return@skipPack
                }
                buffer.skipBytes(9)
                // The low three bits give the stuffing length, so between 0 and 7 bytes are
                // skipped next.
                val stuffingSize = buffer.readUnsignedByte() and 7
                if (buffer.bytesLeft() < stuffingSize) {
                    buffer.setPosition(nextSeekPositionAfterTime)
                    return@skipPack
                }
                buffer.skipBytes(stuffingSize)
                if (buffer.bytesLeft() < 4) {
                    buffer.setPosition(nextSeekPositionAfterTime)
                    return@skipPack
                }
                // 443 = 0x1BB, system header start code
                if (StartCodeReader.readInt(buffer.position, buffer.data) == 443) {
                    buffer.skipBytes(4)
                    // The system header's length is read as an unsigned 16-bit value following its
                    // start code.
                    val headerLength = buffer.readUnsignedShort()
                    if (buffer.bytesLeft() < headerLength) {
                        buffer.setPosition(nextSeekPositionAfterTime)
                        return@skipPack
                    }
                    buffer.skipBytes(headerLength)
                }
                // Skip PES packets until the next pack header or program end (441 = 0x1B9)
                while (buffer.bytesLeft() >= 4) {
                    val startCodeValue = StartCodeReader.readInt(buffer.position, buffer.data)
                    // Stops at another pack header, at program end, or at any four bytes whose top
                    // 24 bits are not the start-code prefix 0x000001.
                    if (startCodeValue == 442 || startCodeValue == 441 || startCodeValue ushr 8 != 1) {
                        break
                    }
                    buffer.skipBytes(4)
                    if (buffer.bytesLeft() < 2) {
                        buffer.setPosition(nextSeekPositionAfterTime)
                        break
                    }
                    val packetLength = buffer.readUnsignedShort()
                    // The jump is clamped to the limit, so a packet length running past the window
                    // ends the scan.
                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength))
                }
            }
            // Records where the last fully skipped pack ended; this is used by the final result.
            endOfLastPackPosition = buffer.position
        }
        // Every timestamp found lies at least 100000 before the target, so kind -2 returns the
        // last timestamp and the end of the last pack as the point to search from next. A window
        // with no timestamps gives NO_MATCH.
        return if (lastScrTimestamp != -9223372036854775807L) {
            SeekResult(-2, lastScrTimestamp, startPosition + endOfLastPackPosition)
        } else {
            SeekResult.NO_MATCH
        }
    }

    override fun onCreateActionMode(mode: ActionModeSession, menu: MenuModel): Boolean {
        val delegate = secondary as LayoutHelper
        I_2.c(delegate.subDecor)
        // I_2.c is applied to the sub-decor of the layout helper in secondary before creation is
        // handed to the wrapped callback in primary.
        return (primary as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionModeSession, item: MenuItem): Boolean {
        return (primary as ActionModeCallback).onActionItemClicked(mode, item)
    }

    override fun onPrepareActionMode(mode: ActionModeSession, menu: MenuModel): Boolean {
        return (primary as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    /**
     * The wrapped callback is told first; cleanup of the layout helper in secondary follows.
     */
    override fun onDestroyActionMode(mode: ActionModeSession) {
        (primary as ActionModeCallback).onDestroyActionMode(mode)
        val delegate = secondary as LayoutHelper

        if (delegate.actionModePopup != null) {
            // Removes any pending popup-show runnable from the decor view.
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }

        if (delegate.actionModeView != null) {
            // Any earlier fadeAnim gets b() called before a new animator for actionModeView
            // replaces it, with alpha target 0 and an AdapterBridge listener bound to this helper.
            delegate.fadeAnim?.b()
            val animator = V.a(delegate.actionModeView)
            animator.a(0.0f)
            delegate.fadeAnim = animator
            animator.d(AdapterBridge(2, this))
        }

        (delegate.callback as SupportActionModeListener).onSupportActionModeFinished(delegate.actionMode)
        delegate.actionMode = null

        // These steps run after actionMode is null, so they see no active mode.
        I_2.c(delegate.subDecor)
        delegate.updateBackCallback()
    }

    fun handleWorkState(state: OperationState) {
        val liveState = primary as L_2
        // Every state is pushed to the live holder in primary. Only success or failure settles the
        // future in secondary; other states such as IN_PROGRESS change only the live holder.
        liveState.i(state)
        if (state is OperationSuccess) {
            val future = secondary as FutureTask
            future.complete(state)
        } else if (state is OperationFailure) {
            val future = secondary as FutureTask
            future.fail(state.throwable)
        }
    }

    fun postResult(result: FontRequestResult) {
        val resultCode = result.resultCode
        val handler = secondary as Handler
        val delegateHolder = primary as DelegateHolder
        // Result code 0 posts the value to the delegate. Any other code posts a FailureRunnable
        // carrying that code, so both outcomes reach the delegate on the handler's thread.
        if (resultCode == 0) {
            handler.post(CallbackRunnable(2, delegateHolder, result.value))
        } else {
            handler.post(FailureRunnable(resultCode, 0, delegateHolder))
        }
    }

    override fun pickTrack(track: TrackedObject, pickState: PickState, previousState: PickState?): FloatPropertyWrapper {
        // The track location is mapped to a Quadrilateral by the function in secondary, then
        // converted with b_2.c for the returned wrapper.
        val coreQuadrilateral = (secondary as ReceiverBoundFunction)
            .invoke(track.location()) as Quadrilateral
        val quadrilateralCompatibility =
            com.belritra.datacapture.core.internal.sdk.common.geometry.b_2.c(coreQuadrilateral)
        (primary as TrackStateUpdater).update(track.data(), pickState, previousState)
        return FloatPropertyWrapper(quadrilateralCompatibility, pickState)
    }
}
