/*
 * Tracks barcode cards and their overlays, runs periodic view scans that send compressed images
 * and layout diffs, and checks filters and recording conditions against app events; which of these
 * an instance does depends on the constructor that built it. Every field is typed Any? and each
 * method casts it to what its role stores, so a method works only on an instance from the matching
 * constructor. Filter events pass through evaluateFilters and incrementFilterCounts and become
 * FilterMatchEvent messages sent through BraveMexCore. The timestamps monitor guards scan
 * scheduling, the trackedElements monitor guards filter state, and the stateLock read/write lock
 * guards card state.
 */
package app.scanner

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.animation3.MultiTaskLambda
import app.pelvodex.highlight.HighlightBinder
import app.geometry.QuadrilateralMapper
import app.barcode4.MultiRoleHolder
import app.barcode4.ResultCallback2
import app.bridge2.OverlayBinding
import app.callbacks2.LambdaDispatcher
import app.capture.TrackedView
import app.animation.DispatchLambda2
import app.animation.LayoutMode
import app.dispatch.SwitchRunnable
import app.eventrules.BreadcrumbBase
import app.eventrules.BreadcrumbBatch
import app.eventrules.ConditionRule
import app.eventrules.FieldBucket
import app.eventrules.BreadcrumbType as HighlightRecordType
import app.eventrules.LeveledBreadcrumb
import app.eventrules.ValueTypeSwitchMap as LogTypeSwitchMap
import app.eventrules.NamedBreadcrumb
import app.eventrules.RuleMatcher
import app.eventrules.TypeSwitchMap
import app.eventrules.TransactionBreadcrumb
import app.highlight.AddHighlightCallback
import app.logging.ErrorLogSink
import app.logging.ErrorLogger
import app.logging.filters.FilterMatchEvent
import app.logging.filters.TextMatchEvent
import app.logging.images.ImageBatch
import app.logging.images.ImageBatchEvent
import app.logging.images.ImageData
import app.logging.imagestats.DroppedImage
import app.logging.imagestats.ImageDropEvent
import app.logging.proto.NetworkRequest2
import app.logging.proto.NetworkRequestBuilder
import app.logging.proto.NetworkResponse
import app.logging.proto.NetworkResponseBuilder
import app.work.DispatchRunnable
import app.tracking.overlay.BarcodeTrack
import app.util5.InteropUtils
import app.diagnostics.DiagnosticsHelper
import app.util6.NamedThreadFactory
import app.util6.ReflectionUtils
import app.util6.SharedReferenceHolder
import app.util6.ShutdownListener
import kb.PelvoDexPopoverAnnotation as PopoverAnnotation
import kb.TrackingState
import ui.touch.targeting.NodeInfo
import com.bravemex.core.G_2
import com.bravemex.core.I_2
import com.bravemex.core.BraveMexCore
import com.bravemex.core.w_2
import com.bravemex.core.x_2
import com.bravemex.protobuf.A_2
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.data.NativeBarcodeRecord
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.WeakHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock

class ViewScanner {
    /**
     * In the card role this holds the MultiRoleHolder that supplies the quadrilateral mapper. In
     * the scanner role it holds the scheduled executor, and in the filter role the BraveMexCore
     * that receives match events.
     */
    val context: Any?
    val filterList: Any?
    val filterJson: Any?
    val recordingConditions: Any?
    val recordingJson: Any?
    val hitCounts: Any?
    val sessionDurationCounts: Any?
    val timestamps: Any?
    val logger: Any?
    var recordingCutoff: Any? = null
    /**
     * In the card role this is a fair read/write lock over the card maps. In the scanner role it
     * is one of the AtomicBoolean gates read by scheduleScan. In the filter role it maps a rule id
     * to a session duration in milliseconds.
     */
    val stateLock: Serializable
    /**
     * In the card role this maps a barcode key to the HighlightRecord of a removed track. In the
     * scanner role it holds the ScheduledFuture of the queued scan, or null. In the filter role it
     * is a Boolean that must be true before checkSessionDurations does anything.
     */
    var pendingScan: Any? = null
    /**
     * In the card role this maps a track id to its CardData. In the scanner role it holds the
     * earlier ViewScanner that receives layout matches. In the filter role it is a plain object
     * used only as a monitor.
     */
    val trackedElements: Any?
    val ready: AtomicBoolean
    /**
     * In the card role this counts attached popovers. In the scanner role it is the number of
     * seconds between scans. In the filter role a value of 1 makes sendMessageEvent send empty
     * text.
     */
    var scanDelay: Int = 0

    /** Whether capture has been started; DiagnosticsHelper starts it on the first recorded scroll. */
    val started = AtomicBoolean(false)

    /** Starts capture: marks it started and schedules a scan at once (run when the gates allow). */
    fun start() {
        started.set(true)
        // scheduleScan does not read started; it only checks ready and the other three
        // AtomicBoolean gates.
        scheduleScan(true)
    }

    /**
     * Builds the card role. Each callback is stored in a field whose name does not match it:
     * addHighlight goes to filterList, updateHighlight to filterJson, removeHighlight to
     * recordingConditions, addAnnotation to recordingJson, updateAnnotation to hitCounts,
     * removeAnnotation to sessionDurationCounts, showScrim to timestamps, hideScrim to logger and
     * mainThreadHelper to recordingCutoff.
     */
    constructor(
        augmentationDataFactory: MultiRoleHolder,
        addHighlight: AddHighlightCallback,
        updateHighlight: HighlightBinder,
        removeHighlight: QuadrilateralMapper,
        addAnnotation: OverlayBinding,
        updateAnnotation: OverlayBinding,
        removeAnnotation: HighlightBinder,
        showScrim: LambdaDispatcher,
        hideScrim: LambdaDispatcher,
        mainThreadHelper: ResultCallback2
    ) {
        context = augmentationDataFactory
        filterList = addHighlight
        filterJson = updateHighlight
        recordingConditions = removeHighlight
        recordingJson = addAnnotation
        hitCounts = updateAnnotation
        sessionDurationCounts = removeAnnotation
        timestamps = showScrim
        logger = hideScrim
        recordingCutoff = mainThreadHelper
        // A fair lock grants the lock to waiting threads in the order they asked for it. clearAll
        // takes the write side and getTapHighlights takes the read side.
        stateLock = ReentrantReadWriteLock(true)
        pendingScan = LinkedHashMap<Any, Any>()
        trackedElements = LinkedHashMap<Any, Any>()
        ready = AtomicBoolean(false)
    }

    /**
     * Builds the scanner role. previous is the filter-role scanner that receives the filter ids
     * matched by layout diffs.
     */
    constructor(
        braveMexCore: BraveMexCore,
        other: BraveMexCore,
        settings: com.bravemex.core.f_2,
        previous: ViewScanner,
        map: HashMap<*, *>
    ) {
        // One thread runs the scans, so two scans never overlap.
        context = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory("lr-scanner"))

        recordingConditions = ErrorLogger("view-scanner")
        recordingJson = ErrorLogSink(recordingConditions as ErrorLogger)
        // This object is the monitor that guards pendingScan in scheduleScan, scanViews, pause and
        // stop.
        timestamps = Any()
        // scheduleScan needs ready and stateLock to be true and logger and recordingCutoff to be
        // false. All four start false, so nothing is scheduled until other code sets ready and
        // stateLock.
        ready = AtomicBoolean(false)
        logger = AtomicBoolean(false)
        recordingCutoff = AtomicBoolean(false)
        stateLock = AtomicBoolean(false)

        filterList = braveMexCore
        filterJson = other
        // scanViews reads this graphics capture for bitmaps and layout diffs, and stop recycles
        // its bitmap f.
        hitCounts = com.bravemex.core.graphics.e_2(settings, braveMexCore, previous, map)
        // The I_2 observer exists only when settings.y is set. stop walks its keys and checks for
        // null first.
        sessionDurationCounts = if (settings.y) {
            I_2(
                braveMexCore, hitCounts as com.bravemex.core.graphics.e_2, settings
            )
        } else {
            null
        }
        // scheduleScan treats this value as seconds when it is not scheduling an immediate scan.
        scanDelay = settings.h
        trackedElements = previous
    }

    /**
     * Builds the filter role from hydrated JSON. Filters come from "f", the cutoff from "rct",
     * recording conditions from "rc" and match counts from "mc".
     */
    constructor(braveMexCore: BraveMexCore, json: JSONObject?, scanDelayValue: Int) {
        // This local alias lets the constructor check later whether any filter was parsed.
        val list = ArrayList<Any>()
        filterList = list
        filterJson = ArrayList<Any>()

        recordingConditions = ArrayList<Any>()
        recordingJson = ArrayList<Any>()

        hitCounts = HashMap<Any, Any>()
        sessionDurationCounts = HashMap<Any, Any>()
        timestamps = HashMap<Any, Any>()

        // Evaluation starts disabled. The checks at the end of the try block turn it on only when
        // at least one filter or condition was parsed, so a null json leaves the instance inert.
        ready = AtomicBoolean(true)

        logger = ErrorLogger("FilterManager")

        // In this role the field maps a rule id to a duration in milliseconds, filled by
        // parseSessionDurations.
        stateLock = HashMap<Any, Any?>()
        pendingScan = false
        trackedElements = Any()

        context = braveMexCore
        scanDelay = scanDelayValue
        if (json != null) {
            try {
                // Each entry is parsed on its own, and parseFilter catches its own JSONException,
                // so one bad entry is skipped without losing the rest.
                if (json.has("f")) {
                    val jsonArray: JSONArray = json.getJSONArray("f")
                    for (i in 0 until jsonArray.length()) {
                        parseFilter(jsonArray.getJSONObject(i))
                    }
                }
                // Without "rct" the cutoff stays null, and both checkRecordingConditions and
                // parseSessionDurations then do nothing.
                if (json.has("rct")) {
                    recordingCutoff = json.getDouble("rct")
                }
                // "rct" is read before "rc" because parseSessionDurations, which runs right after
                // the conditions are parsed, compares each level against the cutoff.
                if (json.has("rc")) {
                    val jsonArray: JSONArray = json.getJSONArray("rc")
                    var index = 0
                    val length = jsonArray.length()
                    while (index < length) {
                        parseRecordingCondition(jsonArray.getJSONObject(index))
                        index++
                    }
                    parseSessionDurations()
                }
                // A malformed "mc" value throws JSONException, which the catch below handles.
                loadMatchCounts(json)
                // Evaluation is enabled when either a filter or a recording condition exists. With
                // two conditions and no filters, ready becomes false, but evaluateFilters still
                // returns null because the filter list is empty.
                if (!list.isEmpty() || !(recordingConditions as ArrayList<*>).isEmpty()) {
                    ready.set(false)
                }
            } catch (e: JSONException) {
                (logger as ErrorLogger).error("Error while parsing hydrated data", e)
                (filterList as ArrayList<*>).clear()
                // Counts are cleared under the same monitor that onElementVisible and
                // checkSessionDurations hold.
                synchronized(trackedElements!!) {
                    (hitCounts as HashMap<*, *>).clear()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun replaceEntry(scanner: ViewScanner, trackId: Int, entry: HighlightEntry) {
            val card = (scanner.trackedElements as LinkedHashMap<Int, CardData>)[trackId]
            if (card != null) {
                val updated = CardData(card.anchorLocation, card.location, card.track, card.data, entry)
                (scanner.trackedElements as LinkedHashMap<Int, CardData>)[trackId] = updated
                val task = SwitchRunnable(3, card, entry, scanner, updated)
                (scanner.recordingCutoff as ResultCallback2).runOnMainThread(task)
            }
        }

        @JvmStatic
        fun replaceData(scanner: ViewScanner, trackId: Int, data: HighlightData) {
            // This mirrors replaceEntry but swaps the data and keeps the entry. The task is built
            // with mode 4 instead of 3.
            val card = (scanner.trackedElements as LinkedHashMap<Int, CardData>)[trackId]
            if (card != null) {
                val updated = CardData(card.anchorLocation, card.location, card.track, data, card.entry)
                (scanner.trackedElements as LinkedHashMap<Int, CardData>)[trackId] = updated
                val task = SwitchRunnable(4, card, scanner, data, updated)
                (scanner.recordingCutoff as ResultCallback2).runOnMainThread(task)
            }
        }
    }

    /**
     * Tears down the scanner role. It cancels the queued scan, resets the tracked views, stops the
     * executor and frees the capture bitmap.
     */
    fun stop() {
        // cancel(false) lets a scan that is already running finish. Unlike pause, the future
        // reference stays in place, so a later scheduleScan sees a non-null pendingScan and
        // schedules nothing.
        synchronized(timestamps!!) {
            if (pendingScan != null) {
                (recordingConditions as ErrorLogger).debug("Cancelling pending view scanner task.")
                (pendingScan as ScheduledFuture<*>).cancel(false)
            }
        }
        // The registry belongs to TrackedView rather than to one view. After the first key, its
        // listener is null and its maps are empty, so later keys only mark their view as stopped.
        val observer = sessionDurationCounts as I_2?
        if (observer != null) {
            val iterator: Iterator<*> = observer.b.keys.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as TrackedView).stopped = true
                val registry = TrackedView.registry
                val listener = registry.listener as ShutdownListener?
                if (listener != null) {
                    listener.onShutdown()
                    registry.listener = null
                }
                (registry.entries as HashMap<*, *>).clear()
                (registry.weakEntries as WeakHashMap<*, *>).clear()
            }
        }
        (context as ScheduledExecutorService).shutdownNow()
        val graphics = hitCounts as com.bravemex.core.graphics.e_2
        // The recycled check keeps recycle from running twice when stop is called more than once.
        if (!graphics.f.isRecycled) {
            graphics.f.recycle()
        }
        graphics.l = null
    }

    /**
     * Handles an element-visible event, which uses event type 12. Recording conditions are checked
     * before filters, and both run under the trackedElements monitor. Any exception yields an
     * empty list, while evaluateFilters itself returns null when nothing matched.
     */
    fun onElementVisible(targetId: Int, timestamp: Long, element: Any?): ArrayList<*>? {
        try {
            synchronized(trackedElements!!) {
                this.checkRecordingConditions(12, targetId, timestamp, element)
                return this.evaluateFilters(targetId, 12, timestamp, element)
            }
        } catch (e: Exception) {
            (logger as ErrorLogger).error("Error while observing element visible filter event", e)
            return ArrayList<Any>()
        }
    }

    /**
     * Returns the matched filter ids after passing them through incrementFilterCounts, or null
     * when there are no filters, evaluation is disabled or nothing matched. Type 1 filters match
     * on one event. Type 2 filters pair a start event with an end event and send a
     * FilterMatchEvent with the elapsed time. All other types are skipped.
     */
    fun evaluateFilters(targetId: Int, eventType: Int, timestamp: Long, event: Any?): ArrayList<String>? {
        val filters = filterList as ArrayList<*>
        if (!filters.isEmpty() && !ready.get()) {
            val list = ArrayList<String>()
            for (filter in filters as ArrayList<BreadcrumbBase>) {
                val counts = hitCounts as HashMap<String, Int>
                try {
                    // A match-once filter is skipped as soon as it has any count, whatever its
                    // value.
                    if (filter.matchOnce && counts.containsKey(filter.id)) {
                        continue
                    }
                    val id: String = filter.id
                    val type = filter.type
                    if (type != 2) {
                        if (type != 1) continue
                        // A type 1 filter counts as matched when its rule matches and either a
                        // text event was sent for it or matchesFilter accepts the event. Because
                        // of ||, matchesFilter runs only when sendMessageEvent returns false.
                        if ((filter as RuleMatcher).matches(
                                targetId,
                                eventType,
                                event
                            ) && (sendMessageEvent(filter, event) || this.matchesFilter(event, eventType, id))
                        ) {
                            list.add(id)
                            continue
                        }
                        continue
                    }
                    val batch: TransactionBreadcrumb = filter as TransactionBreadcrumb

                    // This count is read before this event changes anything, so the start check
                    // below uses the value from before the event.
                    val count = if (counts.containsKey(id)) counts[id]!! else 0
                    val startTimes = timestamps as HashMap<String, Long>
                    // The end is checked before the start, so one event that matches both ends the
                    // running timing and starts the next. For example, a start at 1000 and an end
                    // at 4000 send a duration of 3000.0.
                    if (startTimes.containsKey(id) && (batch.right.matches(
                            targetId,
                            eventType,
                            event
                        ) && this.matchesFilter(event, eventType, id))
                    ) {
                        val duration = timestamp - startTimes[id]!!
                        startTimes.remove(id)
                        counts[id] = (if (counts.containsKey(id)) counts[id]!! else 0) + 1
                        val ids = ArrayList<String>()
                        ids.add(id)
                        val acceptedIds = incrementFilterCounts(ids)
                        val builder = FilterMatchEvent.newBuilder()
                        builder.c()
                        FilterMatchEvent.setFilterIds(builder.b as FilterMatchEvent, acceptedIds)

                        builder.c()
                        FilterMatchEvent.setDuration(builder.b as FilterMatchEvent, duration.toDouble())

                        (context as BraveMexCore).b(16, builder, timestamp)
                    }
                    // A new timing starts only while the filter's count is under 100. A later
                    // start overwrites an unfinished one.
                    if (count < 100 && (batch.left.matches(
                            targetId,
                            eventType,
                            event
                        ) && this.matchesFilter(event, eventType, id))
                    ) {
                        startTimes[id] = timestamp
                    }
                } catch (e: Exception) {
                    (logger as ErrorLogger).error("Error while testing filter: ${filter.id}", e)
                }
            }
            // When every matched id is already at the cap of 100, incrementFilterCounts returns an
            // empty list rather than null.
            return if (list.isEmpty()) {
                null
            } else {
                incrementFilterCounts(list)
            }
        }
        return null
    }

    // Keeps only filters matched fewer than 100 times and counts them once more.
    fun incrementFilterCounts(list: ArrayList<String>): ArrayList<String> {
        val accepted = ArrayList<String>()
        for (id in list) {
            val counts = hitCounts as HashMap<String, Int>
            val count = if (counts.containsKey(id)) counts[id]!! else 0
            if (count < 100) {
                accepted.add(id)
            }
        }
        // Duplicates are counted once for each time they appear. An id at 99 that is listed twice
        // is accepted twice and ends at 101.
        for (id in accepted) {
            val counts = hitCounts as HashMap<String, Int>
            val count = if (counts.containsKey(id)) counts[id]!! else 0
            counts[id] = count + 1
        }
        return accepted
    }

    /**
     * Runs only when a cutoff was loaded and the core's flag for its P.c key shows it is not
     * already recording. For each condition whose level is above the cutoff, every matcher that
     * matches records its first-match time in timestamps. Once every matcher has a time, the core
     * is told the condition id.
     */
    fun checkRecordingConditions(eventType: Int, targetId: Int, timestamp: Long, event: Any?) {
        if (recordingCutoff != null) {
            val core = context as BraveMexCore

            val alreadyRecording = core.c.getOrDefault(core.P.c.toString(), false) as Boolean
            if (!alreadyRecording) {
                for (condition in recordingConditions as ArrayList<LeveledBreadcrumb>) {
                    if (condition.level > (recordingCutoff as Double)) {
                        var allMatched = true
                        for (matcher in condition.conditions as ArrayList<RuleMatcher>) {
                            val id = matcher.id
                            val startTimes = timestamps as HashMap<String, Long>
                            // A matcher with a stored time counts as already met, so a condition
                            // can be met across separate events. With matchers A and B, one event
                            // matching A records A. A later event matching B then completes the
                            // condition.
                            if (!startTimes.containsKey(id)) {
                                if (matcher.matches(targetId, eventType, event) && this.matchesFilter(
                                        event, eventType,
                                        matcher.id
                                    )
                                ) {
                                    startTimes[id] = timestamp
                                } else {
                                    allMatched = false
                                }
                            }
                        }
                        if (allMatched) {
                            // Nothing here clears the stored times, so the condition can be
                            // reported again on later events until the core reports that it is
                            // recording.
                            core.n(condition.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves a lost track's card into pendingScan so that a later track of the same barcode can
     * take back its overlays. The key is the symbology hash XOR the data hash, written as a
     * decimal string. Null data is hashed as an empty string, so such barcodes share one key per
     * symbology.
     */
    fun moveToPending(trackId: Int, timestamp: Long) {
        val card = (trackedElements as LinkedHashMap<Int, CardData>).remove(trackId)
        if (card != null) {

            val barcode = card.track.barcode()
            val hashCode = (barcode.data() ?: "").hashCode()

            val record = barcode.recordDelegate.value as NativeBarcodeRecord

            val symbology: Symbology = record.symbology
            val key = (symbology.hashCode() xor hashCode).toString()
            val entry = card.entry
            (pendingScan as LinkedHashMap<String, HighlightRecord>)[key] =
                HighlightRecord(timestamp, (entry != null && entry.view.parent != null), card)
            // The overlays are removed on the main thread even though the record keeps references
            // to them.
            this.disposeTrackData(card)

        }
    }

    /**
     * Turns session durations into satisfied conditions. It does nothing unless durations exist
     * and the pendingScan Boolean is true. When a timestamp reaches a duration plus the core
     * offset P.q, the rule id is given that timestamp and recording conditions are checked again
     * with targetId 0.
     */
    fun checkSessionDurations(eventType: Int, builder: A_2?, timestamp: Long) {
        synchronized(trackedElements!!) {
            val durations = stateLock as HashMap<String, Double>
            if (durations.isEmpty() || !(pendingScan as Boolean)) {
                return
            }

            // The keys are copied first because matching entries are removed inside the loop.
            val keys = durations.keys.toTypedArray()

            val offset = (context as BraveMexCore).P.q
            var expired = false
            for (key in keys) {
                val duration = durations[key]
                // With a duration of 30000 and an offset of 1000, the rule expires at the first
                // timestamp of 31000 or more. It is removed so it fires only once.
                if (duration != null && timestamp >= duration + offset) {
                    (timestamps as HashMap<String, Long>)[key] = timestamp
                    durations.remove(key)
                    expired = true
                }
            }
            if (expired) {
                this.checkRecordingConditions(eventType, 0, timestamp, builder)
            }
        }
    }

    /**
     * Entry point for general events. It returns at once when evaluation is disabled. Otherwise it
     * sends a FilterMatchEvent for the matched ids and then checks recording conditions, whether
     * or not any filter matched.
     */
    fun onFilterEvent(eventType: Int, builder: A_2, timestamp: Long, targetId: Int) {
        if (ready.get()) {
            return
        }
        // Only a network response, event type 8, carries a duration. Every other event reports
        // 0.0.
        val duration = if (eventType == 8) ((builder as NetworkResponseBuilder).b as NetworkResponse).getDuration() else 0.0
        val list = evaluateFilters(targetId, eventType, timestamp, builder)
        if (list != null && !list.isEmpty()) {
            val acceptedIds = incrementFilterCounts(list)

            val eventBuilder = FilterMatchEvent.newBuilder()
            eventBuilder.c()
            FilterMatchEvent.setFilterIds(eventBuilder.b as FilterMatchEvent, acceptedIds)

            eventBuilder.c()
            FilterMatchEvent.setDuration(eventBuilder.b as FilterMatchEvent, duration)

            (context as BraveMexCore).b(16, eventBuilder, timestamp)
        }
        this.checkRecordingConditions(eventType, targetId, timestamp, builder)
    }

    fun onHighlightRemoved(entry: HighlightEntry, data: HighlightData) {
        // The counter drops only when an attached popover is removed, because && stops early
        // otherwise. The hide callback stored in logger runs whenever the count falls to zero or
        // below.
        if (entry.annotation is PopoverAnnotation && entry.view.parent != null && --scanDelay <= 0) {
            (logger as LambdaDispatcher).invoke()
        }
        (sessionDurationCounts as HighlightBinder).invoke(entry, data)
    }


    /**
     * Removes a card's overlays on the main thread. The entry and the data each get their own task
     * and are skipped when null.
     */
    fun disposeTrackData(card: CardData) {
        val entry = card.entry
        val mainThreadHelper = recordingCutoff as ResultCallback2
        val data = card.data
        if (entry != null) {
            mainThreadHelper.runOnMainThread(MultiTaskLambda(this, entry, data, 14))
        }
        if (data != null) {
            mainThreadHelper.runOnMainThread(DispatchLambda2(23, this, data))
        }
    }

    /**
     * This is the counterpart of onHighlightRemoved. Each attached popover raises the count and
     * calls the show callback stored in timestamps whenever the count is positive, not only on the
     * first popover.
     */
    fun addTrackedAnnotation(quadrilateral: Quadrilateral, track: BarcodeTrack, entry: HighlightEntry, data: HighlightData) {
        if (entry.annotation is PopoverAnnotation && ++scanDelay > 0) {
            (timestamps as LambdaDispatcher).invoke()
        }
        (recordingJson as OverlayBinding).invoke(track, entry, data)
        (hitCounts as OverlayBinding).invoke(quadrilateral, entry, data)
    }

    /**
     * Called with a track whose id may be new. When pendingScan holds a record for the same
     * barcode key, the lost card's entry and data move to this track id and a mode 15 task
     * reattaches them. Otherwise a card without overlays is stored and a mode 24 task runs.
     */
    fun onTrackUpdated(track: BarcodeTrack) {
        val barcode = track.barcode()
        val hashCode = (barcode.data() ?: "").hashCode()
        val record = barcode.recordDelegate.value as NativeBarcodeRecord
        val symbology: Symbology = record.symbology
        // Removing the record means a pending card is reclaimed at most once.
        val pending = (pendingScan as LinkedHashMap<String, HighlightRecord>).remove(
            (symbology.hashCode() xor hashCode).toString()
        )

        val mainThreadHelper = recordingCutoff as ResultCallback2
        val holder = context as MultiRoleHolder
        val cards = trackedElements as LinkedHashMap<Int, CardData>
        val mapper = holder.quadrilateralMapper as QuadrilateralMapper

        if (pending != null) {
            // Any card already stored under this id has its overlays removed before it is
            // replaced.
            val previous = cards.remove(track.identifier())
            if (previous != null) {
                disposeTrackData(previous)
            }
            val pendingCard = pending.cardData
            // The mapper converts track coordinates before the card stores them. anchorLocation is
            // converted the same way.
            val location = mapper.invoke(track.location()) as Quadrilateral
            val anchorLocation = mapper.invoke(track.anchorLocation()) as Quadrilateral

            val entry = pendingCard.entry
            val data = pendingCard.data
            val card = CardData(anchorLocation, location, track, data, entry)
            cards.put(track.identifier(), card)
            mainThreadHelper.runOnMainThread(MultiTaskLambda(this, pending, card, 15))

            return
        }

        // This is the no-pending case. It builds a fresh card with null entry and data, and the
        // later mode 24 task handles the overlays.
        val location = mapper.invoke(track.location()) as Quadrilateral
        val anchorLocation = mapper.invoke(track.anchorLocation()) as Quadrilateral

        val card = CardData(anchorLocation, location, track, null, null)
        val previous = cards.remove(track.identifier())
        if (previous != null) {
            this.disposeTrackData(previous)
        }
        cards.put(track.identifier(), card)
        mainThreadHelper.runOnMainThread(
            DispatchLambda2(
                24,
                this,
                track
            )
        )
    }

    /**
     * The filter and its JSON are appended together, so both lists keep the same indexes. A null
     * parse result is dropped without a log.
     */
    fun parseFilter(json: JSONObject) {
        try {
            val filter: BreadcrumbBase? = InteropUtils.parseFilter(json)
            if (filter != null) {
                (filterList as ArrayList<Any>).add(filter)
                (filterJson as ArrayList<Any>).add(json)
            }
        } catch (e: JSONException) {
            (logger as ErrorLogger).warn(
                "Filter data could not be parsed: $json",
                e
            )
        }
    }

    /**
     * Runs one scan. It waits for a main-thread task, sends the captured bitmaps as a batch, sends
     * any layout diff, then queues the next scan when reschedule is true.
     */
    fun scanViews(reschedule: Boolean) {
        try {
            synchronized(timestamps!!) {
                // Clearing the future first lets scheduleScan queue the next scan while this one
                // runs.
                pendingScan = null
            }
            val latch = CountDownLatch(1)
            val list = ArrayList<Any>()
            val task = DispatchRunnable(
                this,
                list,
                latch,
                16
            )
            // The main-thread Handler is created once and cached in the shared reference for later
            // scans.
            val sharedReference = SharedReferenceHolder.sharedReference
            var handler = sharedReference.get() as Handler?
            if (handler == null) {
                val mainLooper = Looper.getMainLooper()
                handler = Handler(mainLooper)
                sharedReference.set(handler)
            }
            // The task goes to the front of the main queue. This thread blocks until the latch
            // handed to that task reaches zero.
            handler.postAtFrontOfQueue(task)
            try {
                latch.await()
                val graphics = hitCounts as com.bravemex.core.graphics.e_2
                // The map goes from an image id to a Bitmap. Recycled bitmaps are skipped.
                val map = graphics.d()
                if (!map.isEmpty()) {
                    val startTime = System.currentTimeMillis()
                    val batchBuilder = ImageBatch.newBuilder()

                    val iterator = map.entries.iterator()
                    var totalSize = 0
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        val bitmap = entry.value as Bitmap
                        if (bitmap.isRecycled) {
                            continue
                        }

                        // Once the size budget is exceeded, the remaining images are reported as dropped.
                        if (totalSize > 150000) {
                            val droppedIds = ArrayList<Any>()
                            iterator.forEachRemaining(x_2(droppedIds))
                            val core = filterList as com.bravemex.core.h_2
                            val dropEvent = ImageDropEvent.newBuilder()
                            dropEvent.c()
                            ImageDropEvent.setReason(dropEvent.b as ImageDropEvent, 2)
                            dropEvent.c()
                            ImageDropEvent.setDroppedIds(dropEvent.b as ImageDropEvent, droppedIds)

                            core.a(26, dropEvent)
                            bitmap.recycle()
                            continue
                        }

                        val byteArrayOutputStream = ByteArrayOutputStream()
                        // Each bitmap is compressed as WEBP at quality 50. The compressed size
                        // counts toward the 150000-byte budget.
                        bitmap.compress(Bitmap.CompressFormat.WEBP, 50, byteArrayOutputStream)
                        val bytes = byteArrayOutputStream.toByteArray()
                        byteArrayOutputStream.close()
                        totalSize += bytes.size
                        // An image over 15000 bytes is reported alone with reason 1, and its size
                        // is taken back out of the budget. This means every kept image is at most
                        // 15000 bytes.
                        if (bytes.size > 15000) {
                            val core = filterList as com.bravemex.core.h_2
                            val dropEvent = ImageDropEvent.newBuilder()
                            dropEvent.c()
                            ImageDropEvent.setReason(dropEvent.b as ImageDropEvent, 1)

                            val image = DroppedImage.newBuilder()
                            val id = entry.key as Int
                            image.c()
                            DroppedImage.setId(image.b as DroppedImage, id)

                            val byteCount = bitmap.byteCount
                            image.c()
                            DroppedImage.setByteCount(image.b as DroppedImage, byteCount)

                            val length = bytes.size
                            image.c()
                            DroppedImage.setCompressedSize(image.b as DroppedImage, length)

                            dropEvent.c()
                            ImageDropEvent.setImage(dropEvent.b as ImageDropEvent, image.a() as DroppedImage)

                            core.a(26, dropEvent)
                            totalSize -= bytes.size
                            bitmap.recycle()
                        } else {
                            // The bitmap is recycled once its bytes are compressed. Only the byte
                            // array is added to the batch.
                            bitmap.recycle()

                            val key = entry.key as Int
                            val imageBuilder = ImageData.newBuilder()
                            val length = bytes.size
                            com.bravemex.protobuf.j_2.g(0, length, bytes.size)
                            // Both branches make a new copy of the whole compressed array. Which
                            // one runs depends on j_2.c.a.
                            val copy: ByteArray = when (com.bravemex.protobuf.j_2.c.a) {
                                0 -> Arrays.copyOfRange(bytes, 0, length)
                                else -> {
                                    val target = ByteArray(length)
                                    System.arraycopy(bytes, 0, target, 0, length)
                                    target
                                }
                            }
                            val byteString = com.bravemex.protobuf.i_2(copy)
                            imageBuilder.c()
                            ImageData.setData(imageBuilder.b as ImageData, byteString)
                            val image = imageBuilder.a() as ImageData
                            batchBuilder.c()
                            ImageBatch.getMutableImages(batchBuilder.b as ImageBatch).put(key, image)
                        }
                    }

                    // The processing time covers compression and batching only, from the first
                    // image to the last.
                    val endTime = System.currentTimeMillis()
                    val core = filterList as com.bravemex.core.h_2
                    val batchEvent = ImageBatchEvent.newBuilder()
                    batchEvent.c()
                    ImageBatchEvent.setBatch(batchEvent.b as ImageBatchEvent, batchBuilder.a() as ImageBatch)
                    batchEvent.c()
                    ImageBatchEvent.setProcessingTime(batchEvent.b as ImageBatchEvent, endTime - startTime)
                    core.a(9, batchEvent)
                }
                val dimensions = DiagnosticsHelper.getDimensions()
                val layout = graphics.n
                val width = dimensions.width
                val height = dimensions.height
                // The diff compares the current layout against the display size from
                // DiagnosticsHelper.
                val diff = layout.p(graphics.s.d, width, height)
                val size = diff.size()
                if (size != 0) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val pendingLayout = (hitCounts as com.bravemex.core.graphics.e_2).n
                    val matchedIds = pendingLayout.n
                    // The matched ids are swapped for a new list before they are sent, so matches
                    // found later collect separately.
                    pendingLayout.n = ArrayList()
                    if (!matchedIds.isEmpty()) {
                        (trackedElements as ViewScanner).sendFilterEvent(matchedIds, currentTimeMillis)
                    }

                    (filterList as BraveMexCore).i(12, diff, null, false, null, currentTimeMillis)
                }
                (filterList as BraveMexCore).j((hitCounts as com.bravemex.core.graphics.e_2).s.d)
            } catch (e: InterruptedException) {
                // An interrupt caused by stop's shutdownNow is ignored. Any other interrupt is
                // logged and reported.
                if (!(context as ScheduledExecutorService).isShutdown) {
                    (recordingJson as ErrorLogSink).log("Interrupted while processing frame.")
                    BraveMexCore.p(
                        "Interrupted while processing frame.", e
                    )
                    G_2.c(e)
                }
            }
            // The next scan is queued only after this one finishes, so scanDelay is the gap
            // between scans, not a fixed rate. After an uncaught Throwable, no next scan is
            // queued.
            if (reschedule) {
                scheduleScan(false)
            }
        } catch (e: Throwable) {
            // Any other failure shuts BraveMex down, unless the executor is already shut down.
            if (!(context as ScheduledExecutorService).isShutdown) {
                (recordingConditions as ErrorLogger).error("Error scanning views, shutting down BraveMex", e)
                G_2.c(e)
                (filterJson as BraveMexCore).v(true, "errorScanningView", true)
            }
        }
    }

    /**
     * Checks an event against a filter by the event's kind. A request records the filter under its
     * request id and returns false. A response returns true only if its request id earlier
     * recorded that filter. For example, filter F on request r1 stores r1→{F}, and the response
     * for r1 then matches F. Kinds mapped to 3 through 8 always match.
     */
    fun matchesFilter(event: Any?, eventType: Int, filterId: String): Boolean {
        return when (LogTypeSwitchMap.mapping[LayoutMode.ordinalOf(eventType)]) {
            1 -> {
                if (event is NetworkRequestBuilder) {
                    val request = event.b as NetworkRequest2
                    val map = sessionDurationCounts as HashMap<String, MutableMap<String, Boolean>?>

                    val requestId = request.getReqId()
                    // The entry for the request id is created when it is not yet present.
                    map.getOrPut(requestId) { HashMap() }?.put(filterId, true)
                }
                false
            }

            2 -> {
                if (event is NetworkResponseBuilder) {
                    val response = event.b as NetworkResponse
                    val map = sessionDurationCounts as HashMap<String, Map<String, Boolean>?>
                    val requestId = response.getReqId()
                    if (map.containsKey(requestId)) {
                        // A request id that was never recorded, or that recorded other filters,
                        // gives false.
                        return map[requestId]?.containsKey(filterId) == true
                    }
                }
                false
            }

            3, 4, 5, 6, 7, 8 -> true
            else -> false
        }
    }

    /**
     * Sends a text event for a NamedBreadcrumb of kind 5 that has a name, and returns true so
     * evaluateFilters treats the filter as matched. Every other filter returns false and sends
     * nothing.
     */
    fun sendMessageEvent(filter: BreadcrumbBase, event: Any?): Boolean {
        if (filter is NamedBreadcrumb) {
            val named: NamedBreadcrumb = filter

            // When scanDelay is 1, the text is always sent as empty and the event is never read.
            val redactText = if (scanDelay == 1) 1 else 0
            val kind = named.kind

            if (kind == 5) {
                val name = named.name
                if (name != null) {
                    // Only String, TextView and NodeInfo events give text. Any other event sends
                    // empty text.
                    val text = if (redactText == 0) {
                        if (event is String) {
                            event
                        } else if (event is TextView) {
                            event.text.toString()
                        } else if (event is NodeInfo) {
                            event.text
                        } else ""
                    } else ""

                    val builder = TextMatchEvent.newBuilder()
                    builder.c()
                    TextMatchEvent.setName(builder.b as TextMatchEvent, name)

                    // kind is mapped through TypeSwitchMap to a type label. An unmapped kind sends
                    // a null type.
                    val type: String? = when (TypeSwitchMap.mapping[LayoutMode.ordinalOf(kind)]) {
                        1 -> "href"
                        2 -> "message"
                        3 -> "nestedClick"
                        4 -> "networkRequest"
                        5 -> "visibleElement"
                        6 -> "customEvent"
                        7 -> "sessionDuration"
                        else -> null
                    }

                    builder.c()
                    TextMatchEvent.setType(builder.b as TextMatchEvent, type)

                    val core = context as BraveMexCore
                    val source = core.b.d()
                    builder.c()
                    TextMatchEvent.setSource(builder.b as TextMatchEvent, source)

                    builder.c()
                    TextMatchEvent.setText(builder.b as TextMatchEvent, text)

                    core.a(17, builder)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Removes all cards and pending records under the write lock. A read hold can't be upgraded to
     * a write lock, so this thread's read holds are released first and taken back before the write
     * lock is released. If the thread already holds the write lock, the count is zero and the
     * write lock is simply taken again.
     */
    fun clearAll() {
        val readWriteLock = stateLock as ReentrantReadWriteLock
        val lock = readWriteLock.readLock()
        val readLockCount = if (readWriteLock.writeHoldCount == 0) {
            readWriteLock.readHoldCount
        } else 0
        // Read holds of this thread are released so the write lock can be taken, then restored.
        for (i in 0..<readLockCount) {
            lock.unlock()
        }
        val writeLock = readWriteLock.writeLock()
        writeLock.lock()
        try {
            val iterator = (trackedElements as LinkedHashMap<*, *>).values.iterator()
            while (iterator.hasNext()) {
                // Each card's overlays are queued for removal before the card leaves the map, and
                // removal goes through the iterator so the loop stays valid.
                disposeTrackData(iterator.next() as CardData)
                iterator.remove()
            }
            (pendingScan as LinkedHashMap<*, *>).clear()
        } finally {
            for (i in 0..<readLockCount) {
                lock.lock()
            }
            writeLock.unlock()
        }
    }

    /**
     * Returns, under the read lock, every card whose entry is a popover that is still attached and
     * in the HIGHLIGHT_TAP state. The list is new, but it holds the same CardData objects.
     */
    fun getTapHighlights(): ArrayList<Any> {
        val lock = (stateLock as ReentrantReadWriteLock).readLock()
        lock.lock()
        try {
            val values = (trackedElements as LinkedHashMap<*, *>).values
            val list = ArrayList<Any>()
            for (element in values) {
                val card = element as CardData
                val entry = card.entry
                if (entry != null && entry.annotation is PopoverAnnotation && entry.view.parent != null && entry.annotation.state == TrackingState.HIGHLIGHT_TAP) {
                    list.add(element)
                }
            }
            return list
        } finally {
            lock.unlock()
        }
    }

    /**
     * Cancels the queued scan without interrupting one in progress. The reference is cleared so a
     * later scheduleScan can queue again.
     */
    fun pause() {
        synchronized(timestamps!!) {
            if (pendingScan != null) {
                (recordingConditions as ErrorLogger).debug("Pausing view scanner")
                (pendingScan as ScheduledFuture<*>).cancel(false)
                pendingScan = null
            }
        }
    }

    /**
     * Called with a track. A new id gets a fresh card without overlays and a mode 24 task. An
     * existing id keeps its entry and data, gets fresh locations and runs a mode 25 task.
     */
    fun onTrackAdded(track: BarcodeTrack) {
        val cards = (trackedElements as LinkedHashMap<Int, CardData>)
        val existing = cards[track.identifier()]
        val mainThreadHelper = recordingCutoff as ResultCallback2
        val holder = context as MultiRoleHolder
        val mapper = holder.quadrilateralMapper as QuadrilateralMapper
        if (existing == null) {
            val location = mapper.invoke(track.location()) as Quadrilateral
            val anchorLocation = mapper.invoke(track.anchorLocation()) as Quadrilateral
            val card = CardData(
                anchorLocation,
                location,
                track,
                null,
                null
            )
            val previous = cards.remove(track.identifier())
            if (previous != null) {
                disposeTrackData(previous)
            }
            cards.put(track.identifier(), card)
            mainThreadHelper.runOnMainThread(DispatchLambda2(24, this, track))
        } else {
            val existingTrack = existing.track
            // Locations are recomputed from the track already stored in the card, not from the
            // track argument.
            val anchorLocation = mapper.invoke(existingTrack.anchorLocation()) as Quadrilateral
            val location = mapper.invoke(existingTrack.location()) as Quadrilateral
            val entry = existing.entry
            val sameTrack = existing.track
            val data = existing.data
            val card = CardData(anchorLocation, location, sameTrack, data, entry)
            cards.put(existingTrack.identifier(), card)
            mainThreadHelper.runOnMainThread(
                DispatchLambda2(
                    25,
                    card,
                    this
                )
            )
        }
    }

    /**
     * Works like parseFilter: the condition and its JSON go into recordingConditions and
     * recordingJson together. A null result is dropped and a parse error is logged.
     */
    fun parseRecordingCondition(json: JSONObject) {
        try {
            val condition = InteropUtils.parseRecordingCondition(json)
            if (condition != null) {
                (recordingConditions as ArrayList<Any>).add(condition)
                (recordingJson as ArrayList<Any>).add(json)
            }
        } catch (e: JSONException) {
            (logger as ErrorLogger).warn(
                "Recording condition data could not be parsed: $json",
                e
            )
        }
    }

    /**
     * Queues a scan only when all four gates allow it and no scan is already queued, checking
     * pendingScan under the timestamps monitor. An immediate request runs after 0 seconds, and any
     * other request after scanDelay seconds; with a scanDelay of 5, a rescheduled scan starts 5
     * seconds after the previous one ended.
     */
    fun scheduleScan(immediate: Boolean) {
        if (ready.get() && (stateLock as AtomicBoolean).get() && !(logger as AtomicBoolean).get() && !(recordingCutoff as AtomicBoolean).get()) {
            synchronized(timestamps!!) {
                if (pendingScan == null) {
                    pendingScan = (context as ScheduledExecutorService).schedule(
                        w_2(
                            this,
                            0
                        ),
                        if (immediate) 0L else scanDelay.toLong(),
                        TimeUnit.SECONDS
                    )
                }
            }
        }
    }

    @Throws(JSONException::class)
    fun loadMatchCounts(json: JSONObject) {
        if (json.has("mc")) {
            val jSONObject = json.getJSONObject("mc")
            val keys = jSONObject.keys()
            synchronized(trackedElements!!) {
                while (keys.hasNext()) {
                    val next = keys.next()
                    val count = jSONObject.getInt(next)
                    (hitCounts as HashMap<String, Int>)[next] = count
                }
            }
        }
    }

    /**
     * Collects the window root views through reflection on WindowManagerGlobal; getInstance is
     * static, so it is invoked with a null receiver. A root that fails is logged and skipped. A
     * missing class or method, or a failed lookup, returns the views collected so far, which is
     * usually none.
     */
    fun getRootViews(): ArrayList<View> {
        val log = recordingConditions as ErrorLogger
        val list = ArrayList<View>()
        try {
            val windowManagerClass: Class<*> = Class.forName("android.view.WindowManagerGlobal")
            val method: Method = ReflectionUtils.getMethodOrThrow(windowManagerClass, "getInstance")
            val method2: Method = ReflectionUtils.getMethodOrThrow(windowManagerClass, "getViewRootNames")
            val method3: Method = ReflectionUtils.getMethodOrThrow(windowManagerClass, "getRootView", String::class.java)
            val windowManager = method.invoke(null as Any?)
            val names = method2.invoke(windowManager)
            if (names != null) {
                val rootNames = names as Array<String>
                for (str in rootNames) {
                    try {
                        val invoke = method3.invoke(windowManager, str)
                        list.add(invoke as View)
                    } catch (e: InvocationTargetException) {
                        BraveMexCore.p("Access to view '$str' failed.", e)
                        log.error(
                            "Access to view '$str' failed.",
                            e
                        )
                    } catch (ex: IllegalAccessException) {
                        BraveMexCore.p("Access to view '$str' failed.", ex)
                        log.error("Access to view '$str' failed.", ex)
                    }
                }
            }
        } catch (exception: ClassNotFoundException) {
            BraveMexCore.p("Unable to load WindowManagerGlobal", exception)
            log.error("Unable to load WindowManagerGlobal", exception)
        } catch (noSuchMethodException: NoSuchMethodException) {
            BraveMexCore.p(
                "Unable to find method on WindowManagerGlobal",
                noSuchMethodException
            )
            log.error("Unable to find method on WindowManagerGlobal", noSuchMethodException)
        } catch (illegalAccessException: IllegalAccessException) {
            BraveMexCore.p(
                "Unable to access root views on WindowManagerGlobal",
                illegalAccessException
            )
            log.error(
                "Unable to access root views on WindowManagerGlobal",
                illegalAccessException
            )
        } catch (invocationTargetException: InvocationTargetException) {
            BraveMexCore.p(
                "Unable to access root views on WindowManagerGlobal", invocationTargetException
            )
            log.error(
                "Unable to access root views on WindowManagerGlobal", invocationTargetException
            )
        }
        return list
    }

    /**
     * Sends the given ids with a duration of 0.0. Unlike incrementFilterCounts, it applies no cap
     * and changes no counts. It does nothing when this instance's evaluation is disabled.
     */
    fun sendFilterEvent(list: ArrayList<*>, timestamp: Long) {
        if (ready.get()) {
            return
        }

        val builder = FilterMatchEvent.newBuilder()
        builder.c()
        FilterMatchEvent.setFilterIds(builder.b as FilterMatchEvent, list)

        builder.c()
        FilterMatchEvent.setDuration(builder.b as FilterMatchEvent, 0.0)

        val core = context as BraveMexCore
        core.b(16, builder, timestamp)

    }

    // Converts session duration conditions such as "30s", "5m" or "1h" into milliseconds.
    fun parseSessionDurations() {
        // Only conditions above the cutoff are read, and only their kind 7 rules with a
        // SESSION_DURATION field. The first value of that field gives the duration, stored by rule
        // id.
        if (!(recordingConditions as ArrayList<*>).isEmpty() && recordingCutoff != null) {
            val conditions = recordingConditions as ArrayList<LeveledBreadcrumb>
            for (condition in conditions) {
                if (condition.level > (recordingCutoff as Double)) {
                    for (rule in condition.conditions as ArrayList<ConditionRule>) {
                        if (rule.kind == 7) {
                            for (entry in rule.fields.entries) {
                                if (entry.key === HighlightRecordType.SESSION_DURATION) {
                                    val values = (entry.value as FieldBucket).values
                                    val value = values[0] as String
                                    var duration: Double? = null
                                    try {
                                        // The last character is the unit and the rest is the
                                        // number. For example, "1.5m" gives 1.5 × 60000 = 90000.0.
                                        // A number that can't be parsed or an unknown unit leaves
                                        // duration null, and the rule is skipped.
                                        val amount = value.substring(0, value.length - 1).toDouble()
                                        val unit = value.substring(value.length - 1).lowercase()
                                        duration = when (unit) {
                                            "s" -> amount * 1000
                                            "m" -> amount * 60000
                                            "h" -> amount * 3600000
                                            else -> duration
                                        }
                                    } catch (exception: Exception) {}
                                    if (duration != null) {
                                        val durations = stateLock as HashMap<String, Any?>
                                        synchronized(trackedElements!!) {
                                            durations[rule.id] = duration
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
