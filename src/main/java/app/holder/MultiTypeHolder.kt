/*
 * Keeps two untyped slots, primary and secondary, whose contents are chosen by the kind tag set in
 * the constructor, and implements many callback interfaces so that one class can serve each of
 * them. Each method casts the slots to the types that its matching constructor stored, so calling
 * a method on an instance built for a different kind would fail at the cast. Some kinds are thin
 * adapters that forward to a stored function, executor, mapper or event bus. Others keep mutable
 * state in the slots: an int position table with a span list, a sorted node set, a property map or
 * a list of text fields. Transport-stream table parsing, barcode feedback requests, property
 * validation and a work tag query also go through these slots.
 */
package app.holder

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.os.Handler
import android.util.Log

import androidx.cardview.widget.CardView
import androidx.compose.ui.node.LayoutNode
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import app.barcode.Barcode
import emitter.EventEmitter
import app.callback.ResultCallback
import common.Preconditions
import app.crashreports.CrashReportController
import app.crashreports.SendReportsCallback
import app.dbutil.DbUtils
import app.decoder.DecoderCounters
import app.delegate.ValroTixFeedbackDelegate
import app.deserializer.FeedbackDeserializer
import app.duration.DurationValue
import app.protobuf.generated.PropertyValue
import app.extractor.BitReader
import extractor.ExtractorOutput
import app.feedback.Feedback
import app.feedback.Sound
import app.feedback.Vibration
import app.feedback.WaveformVibration
import app.geometry.QuadrilateralMapper
import app.json.JsonObject
import app.keys.FeedbackKeys
import app.layout.NodeComparator
import app.layout.NodeSet
import extractor.ParsableByteArray
import app.media.TimestampAdjuster
import app.pickmapping.PickStateMapper
import app.picking.PickHighlight
import app.pmt.PmtReader
import app.properties.PropertyContext
import proxy.ProxyCaches
import app.readers.JsonReaders
import app.recycler.SpanItem
import app.result.BarcodeFeedback
import app.retry.RetryCallbacks
import app.retry.RetryController
import app.runnables.DispatchRunnable
import app.runtime.Composer
import app.runtime.ContentRenderer
import app.serialization.ToastSettingsDeserializer
import app.settings.AppSettings
import app.valrotix.ErrorFeedback
import app.valrotix.FeedbackSource
import app.valrotix.SuccessFeedback
import app.sql.SqlQuery
import app.lanratec.PickState
import app.tasks.OnCompleteListener
import app.tasks.SuccessContinuation
import app.tasks.Task
import app.tasks.TaskImpl
import app.tasks.TaskListener
import app.taskutil.Tasks
import app.toast.ToastSettingsFactory
import app.tracing.Tracer
import app.tracking.TrackedBarcode
import app.transform.ValueTransform
import app.ts.SectionPayloadReader
import app.ts.SectionReader
import app.ts.TsExtractor
import app.work.Processor
import app.work.TaskIdHolder
import app.workexecutor.TaskExecutor
import app.workutil.StopWorkRunnable

import com.facebook.react.devsupport.u_2
import com.google.android.gms.internal.measurement.L1_2
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecSettings
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeAutoSelectionStrategy
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2

import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

import kotlin.time.Duration.Companion.milliseconds

class MultiTypeHolder : FeedbackSource, OnCompleteListener, ValueTransform, ContentRenderer,
    SectionPayloadReader, SuccessContinuation, ValroTixFeedbackDelegate, RetryCallbacks, PickStateMapper {
    /**
     * Contents depend on kind: for example Resources for kind 7, a 4-byte BitReader scratch for
     * kind 18, or the IntArray position table used by the gap methods. It may also stay null.
     */
    var primary: Any? = null
    /**
     * Contents depend on kind: for example a NodeSet for kind 3, a CardView for kind 24, a
     * TsExtractor for kind 18, or the span list used by insertGap and removeGap.
     */
    var secondary: Any? = null

    // The player listener holder the analytics event of HintRunnable kind 10 is sent through.
    var listener: Any? = null

    /**
     * Every constructor sets this once. Only toString reads it here; every other method relies on
     * the caller having used the matching constructor.
     */
    val kind: Int

    /**
     * The arguments come in secondary-then-primary order, which is the reverse of the field order.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Leaves both slots null.
     */
    constructor(kind: Int, isRecording: Boolean) {
        this.kind = kind
    }

    constructor(
        context: Any?,
        packageName: Any?,
        isRecording: Boolean,
        kind: Int
    ) {
        this.kind = kind
        this.primary = context
        this.secondary = packageName
    }

    /**
     * Builds default slot contents for kinds 3 and 4. Any other kind value falls through to the
     * deserializer and factory pair.
     */
    constructor(kind: Int) {
        this.kind = kind
        val primary: Any?
        val secondary: Any?

        when (kind) {
            3 -> {
                // LazyThreadSafetyMode.NONE creates the map on first access with no locking, so it
                // must only be touched from one thread.
                primary = lazy(LazyThreadSafetyMode.NONE) { mutableMapOf<LayoutNode, Int>() }
                // This node set backs addNode, removeNode and toString for kind 3.
                secondary = NodeSet(NodeComparator(1))
            }
            4 -> {
                primary = null
                // An empty map, of the kind that putDoubleProperty and putStringProperty write
                // into, keyed by property name.
                secondary = HashMap<Any, Any>()
            }
            else -> {
                primary = ToastSettingsDeserializer(2)
                secondary = ToastSettingsFactory
            }
        }
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 23 is used by buildPickState, which casts primary to the mapper and secondary to the
     * Size2.
     */
    constructor(quadrilateralMapper: QuadrilateralMapper, minSize: Size2) {
        this.kind = 23
        this.primary = quadrilateralMapper
        this.secondary = minSize
    }

    /**
     * Kind 7 stores the Resources together with the package name that owns
     * R.string.host_digit_reset. getStringResource uses that package name to look up strings by
     * their name.
     */
    constructor(context: Context) {
        this.kind = 7
        Preconditions.checkNotNull(context)
        val resources: Resources = context.getResources()
        this.primary = resources
        this.secondary = resources.getResourcePackageName(R.string.host_digit_reset)
    }

    constructor(_NativeLanraTecSettings: NativeLanraTecSettings) {
        this.kind = 10
        val primary1 = ProxyCaches.global

        this.primary = _NativeLanraTecSettings
        this.secondary = primary1
    }

    /**
     * Kind 12 keeps both the native strategy and the value returned by its asSelectionStrategy
     * call.
     */
    constructor(_NativeAutoSelectionStrategy: NativeAutoSelectionStrategy) {
        this.kind = 12

        this.primary = _NativeAutoSelectionStrategy

        this.secondary = _NativeAutoSelectionStrategy.asSelectionStrategy()

    }

    /**
     * Kind 16 gets the list that addField and addIntField append to. Any other kind gets a map.
     */
    constructor(sectionName: String, kind: Int) {
        this.kind = kind

        when (kind) {
            16 -> {
                this.primary = sectionName
                this.secondary = ArrayList<Any>()
            }
            else -> {
                this.primary = sectionName
                this.secondary = HashMap<Any, Any>()
            }
        }
    }

    /**
     * For kind 20 the secondary slot is a concurrent map. Every other kind gets a ResultCallback
     * that feedbackForBarcode uses, and its label matches the event name sent there.
     */
    constructor(emitter: EventEmitter, kind: Int) {
        this.kind = kind
        val primary1: EventEmitter
        val secondary: Any?

        when (kind) {
            20 -> {
                primary1 = emitter
                secondary = ConcurrentHashMap<Any, Any>()
            }
            else -> {
                primary1 = emitter
                secondary = ResultCallback("ValroTixFeedbackDelegate.feedbackForBarcode")
            }
        }


        this.primary = primary1
        this.secondary = secondary
    }

    constructor(contextSupplier: u_2) {
        this.kind = 13
        this.primary = contextSupplier
    }

    /**
     * Kind 0 keeps the database that queryTags reads from.
     */
    constructor(database: WorkDatabase_Impl) {
        this.kind = 0
        this.primary = database
        this.secondary = EntityAdapter(database, 6)
        DatabaseStatement(database, 20)
    }

    /**
     * Kind 8 is used by stopWorkSpec.
     */
    constructor(
        processor: Processor,
        workTaskExecutor: TaskExecutor
    ) {
        this.kind = 8
        this.primary = processor
        this.secondary = workTaskExecutor
    }

    /**
     * Here primary is the event bus and secondary is the controller: emitStart reads primary and
     * emitTrue reads secondary.
     */
    constructor(secondary: RetryController, retryEventBus: EventBus) {
        this.kind = 21
        this.secondary = secondary
        this.primary = retryEventBus
    }

    /**
     * Kind 24 stores only the card, which setContentPadding works on.
     */
    constructor(packageName: CardView) {
        this.kind = 24
        this.secondary = packageName
    }

    /**
     * The scratch reader holds 4 bytes, which is exactly one program entry of the table that
     * readSegmentTable walks.
     */
    constructor(kind: TsExtractor) {
        this.kind = 18
        this.secondary = kind
        this.primary = BitReader(ByteArray(4), 4)
    }

    /**
     * Requires a kind 24 instance. Each side passed to CardView.a is the requested padding plus
     * the same side of it.c. For example, a left of 8 with an existing left of 4 gives 12.
     */
    fun setContentPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        val it = secondary as CardView
        it.d.set(left, top, right, bottom)
        val r = it.c
        CardView.a(
            it,
            left + r.left,
            top + r.top,
            right + r.right,
            bottom + r.bottom
        )
    }

    /**
     * The stop is handed to the stored task executor rather than run on the caller's thread. The
     * processor, the id and the reason are passed through unchanged.
     */
    fun stopWorkSpec(
        workSpecId: TaskIdHolder,
        reason: Int
    ) {
        (secondary as TaskExecutor).execute(
            StopWorkRunnable(primary as Processor, workSpecId, false, reason)
        )
    }

    /**
     * Only secondary is used here, and it must be a one-argument function.
     */
    override fun map(value: Any?): Any? {
        return (secondary as Function1<Any?, Any?>).invoke(value)
    }

    override fun onUpdate(
        node: TimestampAdjuster?,
        nodeToUpdate: ExtractorOutput?,

        bsgYogaStyleUpdate: com.facebook.react.views.textinput.m?
    ) {

    }

    /**
     * Kind 21 only: primary holds the event bus.
     */
    override fun emitStart() {
        (primary as EventBus).emit(Unit)
    }

    override fun emitTrue() {
        (secondary as RetryController).events.emit(true)
    }

    /**
     * Maps the tracked barcode's location through the stored mapper and passes the resulting
     * quadrilateral, together with the stored Size2, to a helper. The result is paired with
     * pickState.
     */
    override fun buildPickState(
        track: TrackedBarcode,
        pickState: PickState,
        state: PickState?
    ): PickHighlight {
        val judgeInputPickCandidates = (primary as QuadrilateralMapper)
            .invoke(track.location) as Quadrilateral

        val quad = android.support.v4.media.session.b_2.j(
            judgeInputPickCandidates,
            secondary as Size2
        )

        return PickHighlight(quad, pickState)
    }

    /**
     * Registers a section reader for every program pid listed in the section.
     */
    override fun readSegmentTable(payload: ParsableByteArray) {
        // Table id 0x00 marks a program association section in MPEG transport streams, so any
        // other table is ignored.
        if (payload.readUnsignedByte() != 0x00) {
            return
        }
        // The top bit of the next byte is the section syntax indicator. Sections without it are
        // skipped.
        if ((payload.readUnsignedByte() and 0x80) == 0) {
            return
        }

        // The six bytes skipped are the low length byte, the 2-byte stream id, the version byte
        // and the two section number bytes, which leaves only 4-byte program entries. For example,
        // 12 bytes left gives 3 programs.
        payload.skipBytes(6)
        val programCount = payload.bytesLeft() / 4
        // When the loop ends, the reader registered for pid 0x0000 is removed from the extractor.
        for (i in 0 until programCount) {
            val patScratch: BitReader = primary as BitReader
            payload.readBytes(0, patScratch.data, 4)
            patScratch.setPosition(0)
            // Each entry is a 16-bit program number, 3 reserved bits and a 13-bit pid.
            val programNumber = patScratch.readBits(16)
            patScratch.skipBits(3)
            // Program number 0 carries the network pid, which gets no reader here; its 13 bits are
            // just skipped.
            if (programNumber == 0) {
                patScratch.skipBits(13)
            } else {
                val pid = patScratch.readBits(13)
                val it: TsExtractor = secondary as TsExtractor
                // A pid that already has a reader keeps it, so a duplicate entry never increases
                // remainingPmts twice.
                if (it.payloadReaders[pid] == null) {
                    it.payloadReaders.put(
                        pid,
                        SectionReader(
                            PmtReader(
                                it,
                                pid
                            )
                        )
                    )
                    // This counts the program map sections that are still expected from the newly
                    // registered readers.
                    it.remainingPmts++
                }
            }
        }
        (secondary as TsExtractor).payloadReaders.remove(0x0000)
    }

    /**
     * Only primary is used here, and it must be a two-argument function of the composer and the
     * value.
     */
    override fun render(composer: Composer?, value: Any?): Any? {
        return (primary as Function2<Any?, Any?, Any?>).invoke(composer, value)
    }

    /**
     * When the settings are null, only a warning is logged. Otherwise the reports are prepared,
     * then sent on the ExecutorService stored in primary, and then the unsent-reports task is
     * given its result. Both paths return an already completed task.
     */
    override fun sendCachedReports(it: Any?): TaskImpl {
        return if ((it as AppSettings?) == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )

            Tasks.forResult(null)
        } else {
            val holder = (secondary as SendReportsCallback).holder as L1_2
            CrashReportController.prepareReports(holder.c as CrashReportController)
            (holder.c as CrashReportController).reportingCoordinator
                .sendReports(primary as ExecutorService, null)
            (holder.c as CrashReportController).unsentReportsHandled.trySetResult(null)
            Tasks.forResult(null)
        }
    }

    /**
     * Sends the barcode data as an event through the stored emitter and waits on the
     * ResultCallback for a reply string. A null or blank reply returns null, a missing type counts
     * as success, and any other type throws.
     */
    override fun feedbackForBarcode(barcode: Barcode): BarcodeFeedback? {
        val parsedJson = (secondary as ResultCallback)
            .emitAndWait(
                primary as EventEmitter,
                mutableMapOf("event" to "ValroTixFeedbackDelegate.feedbackForBarcode", "barcode" to barcode.data),
                null,
                -1L
            ) as String?

        if (parsedJson.isNullOrBlank()) { return null }
        val json = JsonObject(parsedJson)
        when (val type = json.optString("type", "success")) {
            "success" -> {
                // A missing barcodeFeedback object is replaced by an empty one, so the color,
                // style and feedback lookups below still run.
                val barcodeFeedback = json.optObject(null, "barcodeFeedback")
                    ?: JsonObject("{}")

                val feedback = barcodeFeedback.optObject(null, "feedback")?.let { feedback ->
                    FeedbackDeserializer.fromJson(feedback)
                } ?: run {
                    // This default is used when no feedback object is sent: a sound plus a
                    // waveform vibration with 300 ms duration, where the timings and amplitudes
                    // pair up index by index.
                    val sound = Sound(2131820558)
                    val vibration: Vibration = WaveformVibration(
                        longArrayOf(20L, 40L, 100L, 60L),
                        intArrayOf(0, 255, 0, 255)
                    )
                    vibration.duration = DurationValue(300L.milliseconds)
                    Feedback(vibration, sound)
                }

                val color = JsonReaders.readInt(barcodeFeedback, FeedbackKeys.SUCCESS_COLOR)
                val style = barcodeFeedback.read(FeedbackKeys.SUCCESS_STYLE)

                return SuccessFeedback(
                    color,
                    style,
                    feedback
                )
            }
            "error" -> {
                // Unlike the success case, the error case reads barcodeFeedback, message and
                // resumeCapturingDelay through require calls rather than optional lookups.
                val barcodeFeedback = json.requireObject("barcodeFeedback")

                val message = barcodeFeedback.requireString("message")

                val resumeCapturingDelay = barcodeFeedback.requireFloat("resumeCapturingDelay")

                // The delay arrives in seconds, so 1.5 becomes 1500 ms. toLong truncates, so
                // 0.0004 becomes 0 ms.
                val delay = DurationValue(
                    (resumeCapturingDelay * 1_000).toLong().milliseconds
                )

                val color = JsonReaders.readInt(barcodeFeedback, FeedbackKeys.ERROR_COLOR)
                val style = barcodeFeedback.read(FeedbackKeys.ERROR_STYLE)

                val feedback = barcodeFeedback.optObject(null, "feedback")?.let { feedback ->
                    FeedbackDeserializer.fromJson(feedback)
                } ?: run {
                    // The error default is a different sound with a plain vibration lasting 600
                    // ms.
                    val sound = Sound(2131820552)
                    val vibration = Vibration()
                    vibration.duration = DurationValue(600L.milliseconds)
                    Feedback(vibration, sound)
                }

                return ErrorFeedback(
                    message,
                    delay,
                    color,
                    style,
                    feedback
                )
            }
            else -> {
                throw IllegalStateException("Unknown type: $type when deserializing")
            }
        }
    }

    /**
     * Removes the TaskListener held in primary from the map found inside secondary.
     */
    override fun removeListener(task: Task?) {
        ((secondary as L1_2).c as MutableMap<Any?, Any?>).remove(primary as TaskListener)
    }

    /**
     * Failures.fail is called for a node that is not attached before the node is added to the
     * depth-sorted set.
     */
    fun addNode(node: LayoutNode) {
        if (!node.isAttached) {
            Failures.fail("DepthSortedSet.add called on an unattached node")
        }
        val skippedNodeIds = secondary as NodeSet
        skippedNodeIds.add(node)
    }

    /**
     * Appends "key: value" to the kind 16 list and returns this so calls can be chained. For
     * example, addField(3.5, "rate") adds "rate: 3.5".
     */
    fun addField(value: Any, key: String): MultiTypeHolder {
        val valueText = value.toString()
        val formatted = "$key: $valueText"
        val rawDataArray = secondary as ArrayList<Any>
        rawDataArray.add(formatted)
        return this
    }

    fun addIntField(field: Int, key: String): MultiTypeHolder {
        val value = field.toString()
        val formatted = "$key: $value"
        val rawDataArray = secondary as ArrayList<Any>
        rawDataArray.add(formatted)
        return this
    }

    /**
     * Marks every table entry with -1, the same empty marker used by ensureCapacity and the gap
     * methods, without resizing the table, and then drops the span list.
     */
    fun reset() {
        val numChildren = primary as IntArray?

        if (numChildren != null) {
            Arrays.fill(numChildren, -1)
        }

        secondary = null
    }

    /**
     * Posts a DispatchRunnable of kind 10 that carries this holder and the counters. If no handler
     * is stored, nothing is posted.
     */
    fun notifyAsync(counters: DecoderCounters) {
        synchronized(counters) { }
        val handler = primary as Handler?
        if (handler != null) {
            handler.post(
                DispatchRunnable(10, this, counters)
            )
        }
    }

    /**
     * Makes sure keyIndex is a valid index. The first allocation gets max(keyIndex, 10) + 1 slots,
     * so keyIndex 3 gives 11. Growth doubles the size until it passes keyIndex: 11 slots with
     * keyIndex 30 grows to 22 and then 44.
     */
    fun ensureCapacity(keyIndex: Int) {
        val primary1 = primary as IntArray?
        if (primary1 == null) {
            primary = IntArray(keyIndex
                .coerceAtLeast(10) + 1)
            Arrays.fill(primary as IntArray, -1)
        } else {
            if (keyIndex >= primary1.size) {
                var n = primary1.size
                while (n <= keyIndex) n *= 2
                primary = Arrays.copyOf(primary1, n)
                // Only the new tail, from the old size to the new size, is set to -1; the copied
                // entries keep their values.
                Arrays.fill(
                    primary as IntArray,
                    primary1.size,
                    (primary as IntArray).size,
                    -1
                )
            }
        }
    }

    /**
     * The trace section name comes from primary, which must hold a String.
     */
    fun logMessage() {
        val message = primary as String
        Tracer.beginSection(message.plus(""))
    }

    /**
     * Kind 7 only. getIdentifier returns 0 for an unknown name, and that case maps to null instead
     * of an exception from getString.
     */
    fun getStringResource(resourceName: String): String? {
        val packageName = secondary as String
        val context = primary as Resources
        val id: Int = context.getIdentifier(resourceName, "string", packageName)

        return if (id == 0) null else context.getString(id)
    }

    /**
     * A kind 3 instance prints its node set. Every other kind uses the default object text.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> (secondary as NodeSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Returns the distinct tags stored for one work spec id. A null id is bound as SQL NULL, and
     * null tag values are kept as null entries.
     */
    fun queryTags(id: String?): ArrayList<String?> {
        val sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"
        val statement = SqlQuery.acquire(1, sql)
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, id)
        }
        val workDatabase: WorkDatabase = primary as WorkDatabase_Impl
        workDatabase.b()
        val query: Cursor = DbUtils.query(workDatabase, statement)
        try {
            // The list is presized to the row count. The cursor and the statement are released in
            // finally, even if reading a row throws.
            val result = ArrayList<String?>(query.count)
            while (query.moveToNext()) {
                result.add(if (query.isNull(0)) null else query.getString(0))
            }
            return result
        } finally {
            query.close()
            statement.release()
        }
    }

    /**
     * Returns whether the node was in the set. Failures.fail is called first for a node that is
     * not attached.
     */
    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            Failures.fail("DepthSortedSet.remove called on an unattached node")
        }
        val skippedNodeIds = secondary as NodeSet
        return skippedNodeIds.remove(node)
    }

    /**
     * Shifts table entries at index and beyond right by size, fills the opened gap with -1, and
     * adds size to every span position at or after index. For example, index 2 with size 3 moves
     * the entry at 2 to 5. Entries pushed past the end are dropped. Nothing happens when the table
     * is null or index is past its end.
     */
    fun insertGap(index: Int, size: Int) {
        val primary1 = primary as IntArray?
        if (primary1 != null && index < primary1.size) {
            ensureCapacity(index + size)
            val primary2 = primary as IntArray
            System.arraycopy(primary2, index, primary2, index + size, primary2.size - index - size)
            Arrays.fill(primary as IntArray, index, index + size, -1)
            val unmatchedElements = secondary as ArrayList<SpanItem>?
            if (unmatchedElements != null) {
                for (i in unmatchedElements.size - 1 downTo 0) {
                    val element = (secondary as ArrayList<SpanItem>)[i]
                    val keyIndex = element.position
                    if (keyIndex >= index) {
                        element.position = keyIndex + size
                    }
                }
            }
        }
    }

    /**
     * Pulls entries after the gap left by size and fills the freed tail with -1. Spans inside the
     * removed range are deleted, and later spans move down. For example, with index 2 and size 3,
     * a span at 3 is removed and a span at 7 becomes 4.
     */
    fun removeGap(index: Int, size: Int) {
        val primary1 = primary as IntArray?
        if (primary1 != null && index < primary1.size) {
            ensureCapacity(index + size)
            val primary2 = primary as IntArray
            System.arraycopy(primary2, index + size, primary2, index, primary2.size - index - size)
            Arrays.fill(
                primary as IntArray,
                (primary as IntArray).size - size,
                (primary as IntArray).size,
                -1
            )
            val unmatchedElements = secondary as ArrayList<SpanItem>?
            if (unmatchedElements != null) {
                // Walking backwards means removeAt(i) never shifts an element that has not been
                // visited yet.
                for (i in unmatchedElements.size - 1 downTo 0) {
                    val element = (secondary as ArrayList<SpanItem>)[i]
                    val keyIndex = element.position
                    if (keyIndex >= index) {
                        if (keyIndex < index + size) {
                            (secondary as ArrayList<SpanItem>).removeAt(i)
                        } else {
                            element.position = keyIndex - size
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the values only if the name and value checks pass. "revenue" must carry exactly one
     * value. A failed check logs a warning and leaves the map unchanged; a passing call replaces
     * any earlier entry with the same name.
     */
    fun putDoubleProperty(propertyName: String, vararg values: Double?) {
        val wasTypeValid = shouldIgnoreProperty(Double::class.javaObjectType, propertyName)
        var wasValid = false
        if (!wasTypeValid) {
            if (propertyName == "revenue" && values.size != 1) {
                Log.w(
                    "BraveMex",
                    "Ignored reserved property $propertyName with unexpected type Double[], expected type Double."
                )
            } else {
                wasValid = hasValidValues(propertyName, values, null)
            }
        }

        if (!wasValid) return

        // The values are copied into a PropertyValue builder as a list of doubles, and the built
        // value goes into the kind 4 map.
        val fieldsBuilder = PropertyValue.newBuilder()
        val values1: List<Double?> = values.toList() // Convert array to list
        fieldsBuilder.c()
        PropertyValue.addAllDoubleVal(fieldsBuilder.b as PropertyValue, values1)

        (secondary as HashMap<String, Any>)[propertyName] = fieldsBuilder.a() as PropertyValue
    }

    /**
     * Passing a PropertyContext makes hasValidValues also reject empty strings, which the double
     * variant does not check.
     */
    fun putStringProperty(propertyName: String, vararg values: String?) {
        val wasTypeValid = shouldIgnoreProperty(String::class.java, propertyName)
        val wasValid = if (wasTypeValid) false else hasValidValues(
            propertyName,
            values,
            PropertyContext(propertyName, 5)
        )

        if (!wasValid) return

        val fieldsBuilder = PropertyValue.newBuilder()
        val values1: List<String?> = values.toList() // Convert array to list
        fieldsBuilder.c()
        PropertyValue.addAllStringVal(fieldsBuilder.b as PropertyValue, values1)

        (secondary as HashMap<String, Any>)[propertyName] = fieldsBuilder.a() as PropertyValue
    }

    companion object {
        @JvmStatic
        fun shouldIgnoreProperty(type: Class<*>, propertyName: String): Boolean {
            // Double::class.javaObjectType is java.lang.Double, so putDoubleProperty passes this
            // check, while the primitive double class would not.
            val isDouble = type == java.lang.Double::class.java

            // Names longer than 100 characters are rejected; a name of exactly 100 is accepted. A
            // true result means the property is ignored.
            if (propertyName.length > 100) {
                Log.w(
                    "BraveMex",
                    "Property name $propertyName is over max length of 100"
                )
                return true
            }

            // "revenue" is reserved for Double values, so any other type is rejected with a
            // warning.
            if (propertyName == "revenue" && !isDouble) {
                Log.w(
                    "BraveMex",
                    "Ignored reserved property $propertyName with unexpected type ${type.simpleName}, expected type Double."
                )
                return true
            }

            return false
        }

        /**
         * The polarity is the opposite of shouldIgnoreProperty: true means the values can be
         * stored. An empty array, or any null value, rejects the whole set. When options is given,
         * every value is cast to String, so options must only be passed with string arrays.
         */
        @JvmStatic
        fun hasValidValues(
            propertyName: String,
            values: Array<out Any?>,
            options: PropertyContext?
        ): Boolean {
            if (values.isEmpty()) {
                Log.w("BraveMex", "Ignored empty property $propertyName")
                return false
            }

            for (value in values) {
                if (value == null) {
                    Log.w("BraveMex", "Ignored property with null values at $propertyName")
                    return false
                }
                if (options != null && (value as String).isEmpty()) {
                    Log.w("BraveMex", "Ignored property with empty string at ${options.propertyName}")
                    return false
                }
            }

            return true
        }
    }
}
