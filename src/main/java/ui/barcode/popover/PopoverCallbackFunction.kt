/*
 * Packs many two-argument callbacks into one Kotlin function reference and chooses among them by
 * an integer kind that is fixed at construction. invoke casts the stored receiver and both
 * arguments to the types that kind expects. Kinds 3 to 22 move a popover to one side of its
 * anchor, and 23 and 24 resolve a brush for a tracked barcode. Kinds 25 to 28 handle highlight
 * taps and highlight or annotation requests through the controller, 0 checks one status entry, 1
 * computes per-lane indices, and any kind not listed adds a highlight view to its container. The
 * companion derives the owner class, method name and JVM signature passed to the base class from
 * the kind, and a receiver of the wrong type for its kind fails with ClassCastException.
 */
package ui.barcode.popover

import android.content.Context
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidComposeView
import app.actionmenu.AnchorPlacer
import app.actionmenu.PopoverIndicatorData
import app.actionmenu.PopoverSizes
import app.barcode.Barcode as BarcodeWrapper
import app.barcode.util.BarcodeIds
import app.pelvodex.PelvoDex
import app.pelvodex.annotation.PopupAnnotation
import app.pelvodex.highlight.PelvoDexController
import app.barcodecount.ScanResult
import app.bridge.PendingAnnotation
import app.bridge.adapter.DelegatingAdapter
import app.diagnostics.DiagnosticsHelper
import app.functions.PayloadHolder
import emitter.EventEmitter
import app.annotations.AnnotationCallbackAdapter
import app.compose.ComposeTarget
import app.factory.HighlightFactory
import app.factory.HighlightFactoryDefaults
import app.functions.CallbackAdapter
import app.scanner.HighlightClickListener
import app.scanner.HighlightContainerView
import app.scanner.HighlightData
import app.scanner.HighlightEntry
import app.scanner.HighlightRecord
import app.scanner.HighlightViewClickListener
import app.span.LaneAllocator
import app.span.LaneLayout
import app.status.TrackedBarcodeStatusMap
import app.tasks.QueuedTask
import app.text.Messages
import app.thread.UiExecutor
import db.TrackedBarcode
import app.work.PendingTask
import barcodecount.overlay.BarcodeBrushResolver
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The base class keeps the receiver, and invoke reads it back through receiver, so each instance
 * must be built with a receiver of the type its kind casts to.
 */
class PopoverCallbackFunction : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch of invoke; as a JVM field it is read directly, without a getter.
     */
    @JvmField
    val kind: Int

    /**
     * Arity is always 2 and flags 0, with owner, name and signature taken from the companion; for
     * example, kind 14 gives AnchorPlacer, changeToVerticalAbove and that name followed by the
     * popover parameter descriptor.
     */
    constructor(kind: Int, receiver: Any?) : super(2, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0) {
        this.kind = kind
    }

    /**
     * Lets the caller give every piece of reflection metadata itself instead of having the
     * companion derive it from the kind.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Returns a Boolean for kind 0, an IntArray for kind 1, the brush for 23 and 24 and the
     * helper's result for 2; every other kind returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val statusMap = p1 as TrackedBarcodeStatusMap
                val index = (p2 as Number).toInt()
                val checker = receiver as IndexStateChecker
                // Because of short-circuiting, entryAt is reached only for indices that are not
                // excluded; the result is also left on the checker for later reads.
                val result = !statusMap.isExcluded(index) && statusMap.entryAt(index).isActive()
                checker.lastResult = result
                return result
            }
            1 -> {
                // Builds one index per lane for a position: earlier lanes walk back from it, the
                // item's own lane gets the position itself, and later lanes scan forward.
                var index = (p1 as Number).toInt()
                val laneCount = (p2 as Number).toInt()
                val allocator = receiver as LaneAllocator
                val indices = IntArray(laneCount)
                (allocator.layoutState.value as LaneLayout).spans.lookup(index)
                val laneInfo = allocator.laneInfo
                // Called before laneOf and the forward scan, both of which read the lane table at
                // and after index.
                laneInfo.ensureCapacity(index + laneCount)
                val previousLane = laneInfo.laneOf(index)
                var lane = 0
                // -1 and -2 mark items that have no lane of their own.
                if (previousLane != -2 && previousLane != -1) {
                    if (previousLane < 0) {
                        val message = Messages.wrap(previousLane, "Expected positive lane number, got ", " instead.")
                        throw IllegalArgumentException(message.toString())
                    }
                    // Clamps the stored lane to laneCount; items without a lane keep lane 0, so no
                    // backward walk happens for them.
                    lane = Math.min(previousLane, laneCount)
                }
                var current = index
                // Each step asks for the previous index in the next lower lane, starting from the
                // index just found; for example, an item at 10 in lane 2 fills indices[1] first,
                // then indices[0] from that result.
                for (earlierLane in lane - 1 downTo 0) {
                    current = laneInfo.previousIndexInLane(current, earlierLane)
                    indices[earlierLane] = current
                    // When no earlier index exists, every lower lane is also set to -1; fill's
                    // toIndex is exclusive, so it covers slots 0 up to earlierLane, and that slot
                    // already holds -1.
                    if (current == -1) {
                        indices.fill(-1, toIndex = earlierLane)
                        break
                    }
                }
                indices[lane] = index
                // Later lanes take the next index that belongs to them, or the end of the known range.
                while (++lane < laneCount) {
                    // Each later lane starts its search one past the index chosen for the lane
                    // before it.
                    index++
                    val end = laneInfo.offset + (laneInfo.lanes as IntArray).size
                    while (true) {
                        if (index < end) {
                            if (!laneInfo.isInLane(index, lane)) {
                                index++
                                continue
                            }
                        } else {
                            // Past the known range a lane gets the end position itself; the next
                            // lane then starts at end + 1, which also fails the check, so every
                            // remaining lane gets end too.
                            index = laneInfo.offset + (laneInfo.lanes as IntArray).size
                        }
                        indices[lane] = index
                        break
                    }
                }
                return indices
            }

            // Forwards the receiver, target and rectangle to a static helper on the Compose view
            // and returns its result unchanged.
            2 -> return AndroidComposeView.p(receiver as AndroidComposeView, p1 as ComposeTarget, p2 as Rect)

            // Both brush kinds ask the resolver for the brush of a tracked barcode given its scan
            // result.
            23 -> return (receiver as BarcodeBrushResolver).resolveBrush(p1 as TrackedBarcode, p2 as ScanResult)
            24 -> return (receiver as BarcodeBrushResolver).resolveBrush(p1 as TrackedBarcode, p2 as ScanResult)

            // Handles a tap on a highlight in four steps: it looks up the barcode's record,
            // triggers its annotation and queues UI work, plays feedback, then tells the UI
            // listener.
            25 -> {
                val track = p1 as TrackedBarcode
                val highlightData = p2 as HighlightData
                val controller = receiver as PelvoDexController
                val highlights = controller.highlights
                val id = track.identifier()
                // The read lock is held only for the map lookup and is released in finally even if
                // the cast or the get throws; the record is used after release.
                val readLock = (highlights.lock as ReentrantReadWriteLock).readLock()
                readLock.lock()
                val record = try {
                    (highlights.records as LinkedHashMap<Int, HighlightRecord>)[id]
                } finally {
                    readLock.unlock()
                }
                if (record != null) {
                    val entry = record.entry
                    // A record without an entry skips both the trigger and the queued task, but
                    // feedback and the listener event still follow.
                    if (entry != null) {
                        // Every annotation trigger is handled the same way here.
                        entry.annotation.trigger()
                        (highlights.uiExecutor as UiExecutor).post(QueuedTask(5, entry, highlights, record.target, record))
                    }
                }
                val pelvoDex: PelvoDex = controller.pelvoDex
                // Feedback plays only when the capture module's last frame handler is an enabled
                // feedback controller with feedback set; a null handler skips it.
                val feedbackController = (pelvoDex.capture as com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule)
                    .lastFrameHandler as com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexFeedbackController?
                if (feedbackController != null && feedbackController.enabled) {
                    val feedback = feedbackController.feedback
                    if (feedback != null) {
                        feedback.emit()
                    }
                }
                val listener = controller.uiListener
                if (listener != null) {
                    val barcode = track.barcode()
                    // The tap event is sent with the barcode data and its id, through the emitter
                    // the bridge's UI listener holds. A listener of another type fails this cast.
                    val bridgeListener = listener as DelegatingAdapter
                    // The id comes from BarcodeIds.idFor, the same key that kind 28 uses for
                    // pending annotations.
                    val payload = mutableMapOf(
                        "barcode" to barcode.data,
                        "barcodeId" to BarcodeIds.idFor(barcode)
                    )
                    (bridgeListener.delegate as EventEmitter).emit("PelvoDexViewUiListener.didTapHighlightForBarcode", payload)
                }
                return Unit
            }
            // Follows kind 25's lookup and feedback, but queues a task only when the annotation is
            // a PopupAnnotation, does not trigger it and sends no listener event.
            26 -> {
                val track = p1 as TrackedBarcode
                // The bare cast only checks the argument's type and throws ClassCastException if
                // it does not match.
                p2 as HighlightEntry
                val controller = receiver as PelvoDexController
                val highlights = controller.highlights
                val id = track.identifier()
                val readLock = (highlights.lock as ReentrantReadWriteLock).readLock()
                readLock.lock()
                val record = try {
                    (highlights.records as LinkedHashMap<Int, HighlightRecord>)[id]
                } finally {
                    readLock.unlock()
                }
                if (record != null) {
                    val entry = record.entry
                    if (entry != null && entry.annotation is PopupAnnotation) {
                        (highlights.uiExecutor as UiExecutor).post(PendingTask(highlights, entry, record.target, 14))
                    }
                }
                val feedbackController = (controller.pelvoDex.capture as com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule)
                    .lastFrameHandler as com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexFeedbackController?
                if (feedbackController != null && feedbackController.enabled) {
                    val feedback = feedbackController.feedback
                    if (feedback != null) {
                        feedback.emit()
                    }
                }
                return Unit
            }
            // Creates a highlight for the barcode with the controller's factory, or with the
            // shared default when none is set, and passes the function wrapped in a
            // CallbackAdapter.
            27 -> {
                val barcode = p1 as BarcodeWrapper
                val function = p2 as Function1<Any?, Any?>
                val controller = receiver as PelvoDexController
                var factory = controller.highlightFactory
                if (factory == null) {
                    factory = HighlightFactoryDefaults.DEFAULT.value as HighlightFactory
                }
                val context: Context = controller.context
                factory.create(context, barcode, CallbackAdapter(function))
                return Unit
            }
            // With no annotation provider set, this does nothing; otherwise it records a pending
            // request keyed by barcode id and then emits an event with the barcode data and id.
            28 -> {
                val barcode = p1 as BarcodeWrapper
                val function = p2 as Function1<Any?, Any?>
                val controller = receiver as PelvoDexController
                val provider = controller.annotationProvider
                if (provider != null) {
                    val context: Context = controller.context
                    val callback = AnnotationCallbackAdapter(function)
                    val bridgeProvider = provider as PayloadHolder
                    val barcodeId = BarcodeIds.idFor(barcode)
                    // The pending request is stored before the event is emitted, so it is already
                    // in the map when the event goes out; a second request for the same id
                    // replaces the first.
                    val pending = PendingAnnotation(barcode, callback)
                    // The request waits in the second map of the bridge's cache (kind 10), which
                    // drops a barcode's entries once it is no longer tracked.
                    val registry = bridgeProvider.tertiary as DiagnosticsHelper
                    (registry.delegate as ConcurrentHashMap<String, PendingAnnotation>).put(barcodeId, pending)
                    val payload = mutableMapOf(
                        "barcode" to barcode.data,
                        "barcodeId" to BarcodeIds.idFor(barcode)
                    )
                    (bridgeProvider.primary as EventEmitter).emit("PelvoDexAnnotationProvider.annotationForBarcode", payload)
                }
                return Unit
            }

            // Popover placement callbacks return Unit.
            3 -> { AnchorPlacer.placeRight(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            // Each placement kind calls one of four static side changes with the receiver,
            // indicator data and sizes, and the side agrees with nameOf; for example, kind 12 runs
            // placeAbove and is named changeToVerticalAbove.
            4 -> { AnchorPlacer.placeAbove(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            5 -> { AnchorPlacer.placeRight(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            6 -> { AnchorPlacer.placeLeft(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            7 -> { AnchorPlacer.placeBelow(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            8 -> { AnchorPlacer.placeAbove(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            9 -> { AnchorPlacer.placeBelow(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            10 -> { AnchorPlacer.placeRight(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            11 -> { AnchorPlacer.placeLeft(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            12 -> { AnchorPlacer.placeAbove(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            13 -> { AnchorPlacer.placeBelow(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            14 -> { AnchorPlacer.placeAbove(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            15 -> { AnchorPlacer.placeLeft(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            16 -> { AnchorPlacer.placeRight(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            17 -> { AnchorPlacer.placeLeft(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            18 -> { AnchorPlacer.placeBelow(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            19 -> { AnchorPlacer.placeAbove(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            20 -> { AnchorPlacer.placeRight(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            21 -> { AnchorPlacer.placeLeft(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
            22 -> { AnchorPlacer.placeBelow(receiver as AnchorPlacer, p1 as PopoverIndicatorData, p2 as PopoverSizes); return Unit }
        }
        // Adds the highlight view to the container and makes it clickable.
        val track = p1 as TrackedBarcode
        val highlightData = p2 as HighlightData
        // The receiver must be both a HighlightClickListener and a HighlightContainerView; the
        // second cast is the one the container calls need.
        val container = (receiver as HighlightClickListener) as HighlightContainerView
        val view = highlightData.view
        // The listener is set before the view is added, so the view responds to taps as soon as it
        // is in the container.
        view.setOnClickListener(HighlightViewClickListener(container, track, highlightData, 0))
        // A z of 1 draws the view above siblings left at the default z of 0.
        view.z = 1.0f
        container.addView(view)
        return Unit
    }

    companion object {
        /**
         * The shared JVM descriptor of the placement methods: an indicator data argument and a
         * sizes argument, returning void.
         */
        private const val POPOVER_PARAMETERS =
            "(Lcom/belritra/datacapture/barcode/internal/module/ui/popover/PopoverIndicatorData;Lcom/belritra/datacapture/barcode/internal/module/ui/popover/PopoverSizes;)V"

        /**
         * The full name and descriptor of the brush method, which takes a tracked barcode and a
         * status and returns a brush.
         */
        private const val BRUSH_SIGNATURE =
            "brushForBarcode(Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;Lcom/belritra/datacapture/barcode/internal/module/count/ui/barcodeindicator/TrackedBarcodeStatus;)Lcom/belritra/datacapture/core/ui/style/Brush;"

        /**
         * Kinds 23 and 24 report the brush resolver as owner; all others report AnchorPlacer.
         */
        private fun ownerOf(kind: Int): Class<*> =
            if (kind == 23 || kind == 24) BarcodeBrushResolver::class.java else AnchorPlacer::class.java

        /**
         * Kinds outside the listed groups fall to changeToHorizontalRight, which is the name for
         * placement kinds 3, 5, 10, 16 and 20.
         */
        private fun nameOf(kind: Int): String = when (kind) {
            4, 8, 12, 14, 19 -> "changeToVerticalAbove"
            6, 11, 15, 17, 21 -> "changeToHorizontalLeft"
            7, 9, 13, 18, 22 -> "changeToVerticalBelow"
            23, 24 -> "brushForBarcode"
            else -> "changeToHorizontalRight"
        }

        /**
         * For placement kinds the signature is the method name followed by the shared descriptor;
         * for example, kind 7 gives changeToVerticalBelow and that descriptor.
         */
        private fun signatureOf(kind: Int): String =
            if (kind == 23 || kind == 24) BRUSH_SIGNATURE else nameOf(kind) + POPOVER_PARAMETERS
    }
}
