/*
 * Packs many unrelated roles into one class: each constructor sets kind and fills the untyped
 * slots source, cache, queue and logger, and each method casts those slots back, so a method works
 * only on an instance from the matching constructor. The event-batch role moves the open batch
 * held by a DiagnosticsHelper into a stored list, keeps a byte total and purges batches by
 * session. Other roles forward tracked barcodes to an emitter, drive a drag through three
 * callbacks, sort a graph depth first, reclaim cached frames, persist a Bundle as JSON and wait on
 * a latch after an analytics send.
 */
package app.holder

import app.bridge.adapter.DelegatingAdapter
import analytics.AnalyticsLogger
import analytics.AnalyticsEventReceiver as AnalyticsReceiver
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import androidx.core.util.Pools
import androidx.work.impl.WorkDatabase_Impl
import appmeasurement.WrapperObject
import db.TrackedBarcode
import app.diagnostics.DiagnosticsHelper
import app.dispatch3.TaskHandler
import emitter.EventEmitter
import cache.FrameCacheKey
import callbacks.BarcodeCheckCallbackAdapter
import collection.IndexedMap
import com.facebook.animated.gif.GifImage
import com.google.android.gms.internal.measurement.C1_2
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.o0_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.y2_2
import com.google.android.gms.internal.measurement.z1_2
import com.bravemex.core.E_2
import com.belritra.datacapture.core.common.geometry.Point
import common.Preconditions as StateChecks
import crashlog.CrashLogger
import app.events.EventLogger
import batching.EventBatch
import events.MergedEventBatch
import events.PersistenceException
import executors.ExecutorProvider
import executors.ThreadPriorityRunner
import frames.FrameKey
import labeled.LabeledLayoutPlacer
import listeners.ComponentListener
import logging.TaggedLogger as ErrorLogger
import app.wrapper2.ValueSource as MemoryCache
import app.wrapper2.ValueSource
import app.wrapper2.ValueWrapper
import prefs.AppComponents
import prefs.Flags
import prefs.PreferenceStore
import references.CloseableRef as ClosableRef
import storage.InertialMeasurement
import app.style.Brush as OverlayBrush
import scan.batch.TrackingListener
import overlay.TrackingOverlay
import validation.ArgumentChecks
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The five interfaces are implemented side by side, but each override casts the slots to one
 * role's types. Calling an override on an instance built for another kind therefore throws at the
 * first cast instead of doing nothing.
 */
class ComponentHolder : ExecutorProvider, TrackingListener, AnalyticsLogger, AnalyticsReceiver, ComponentListener {
    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Int
    /**
     * Holds the main input of each role. Depending on kind, this is a positioner, a session value,
     * an item lookup function, an emitter, an executor, an image, a database, a handler, a pool,
     * an SDK object, a cache key or a preference key.
     */
    @JvmField
    var source: Any? = null
    /**
     * This is the second role slot. It can hold a flag, a batch manager, a predicate, an adapter,
     * a time unit, a map, a frame cache or the fallback Bundle.
     */
    @JvmField
    var cache: Any? = null
    /**
     * This is the third role slot. It can hold an event logger, storage for flushed batches, a
     * confirm callback, a lock object or the loaded Bundle.
     */
    @JvmField
    var queue: Any? = null
    /**
     * Despite its name, this slot is not always a logger. It can hold a Lazy, the object currently
     * being dragged, a CountDownLatch, an ordered key set or a preference store.
     */
    @JvmField
    var logger: Any? = null


    /**
     * Kind 2. Wrapping the call in lazy means factory.applyParameters(this) runs only when the
     * Lazy value is first read, not while this constructor is still running.
     */
    constructor(factory: DelegatingAdapter, positioner: LabeledLayoutPlacer) {
        this.kind = 2
        this.source = positioner
        this.logger = lazy { factory.applyParameters(this) }
    }

    /**
     * Kind 14 is the batch persistence role. source holds the current session, queue holds the
     * storage with its batch list and byteCount, and cache holds the DiagnosticsHelper. Its fourth
     * field is the open batch and its second field the session. Every batch method below expects
     * this layout.
     */
    constructor(
        model: E_2,
        storage: InertialMeasurement,
        diagnosticsHelper: DiagnosticsHelper
    ) {
        kind = 14
        logger = ErrorLogger("persistence")
        source = model
        queue = storage
        cache = diagnosticsHelper
    }

    /**
     * Kind 8 is the drag role. logger starts null and holds the object picked on a press until the
     * matching release consumes it.
     */
    constructor(
        selectedItemForTouchLocation: (Point) -> Any?,
        shouldAcceptItemForTouch: (Any?, Any?, Point) -> Boolean,
        onTouchConfirmed: (Any?) -> Unit
    ) {
        kind = 8
        source = selectedItemForTouchLocation
        cache = shouldAcceptItemForTouch
        queue = onTouchConfirmed
    }

    /**
     * Kind 11 stores three button loggers. Any other kind builds the overlay listener, whose cache
     * flag starts false, so lookup and store emit nothing until that flag is set true elsewhere.
     */
    constructor(eventEmitter: EventEmitter, kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                source = eventEmitter
                cache = EventLogger("BarcodeCountViewUiListener.onExitButtonTapped", 0)
                queue = EventLogger("BarcodeCountViewUiListener.onListButtonTapped", 0)
                logger = EventLogger("BarcodeCountViewUiListener.onSingleScanButtonTapped", 0)
            }
            else -> {
                source = eventEmitter
                cache = AtomicReference<Boolean>(false)
                queue = EventLogger("BarcodeBatchBasicOverlayListener.brushForTrackedBarcode", 0)
                logger = EventLogger("BarcodeBatchBasicOverlayListener.didTapTrackedBarcode", 0)
            }
        }
    }

    /**
     * Kind 5 builds four fixed pools. source gets 2 threads, cache and queue get threadCount
     * threads each, and logger gets 1 thread. With threadCount 4 that gives at most 2+4+4+1 = 11
     * threads. A threadCount below 1 makes newFixedThreadPool throw IllegalArgumentException.
     */
    constructor(threadCount: Int) {
        this.kind = 5
        this.source =
            Executors.newFixedThreadPool(2,
                ThreadPriorityRunner("FrescoIoBoundExecutor", 0)
            )
        this.cache =
            Executors.newFixedThreadPool(threadCount,
                ThreadPriorityRunner("FrescoDecodeExecutor", 0)
            )
        this.queue =
            Executors.newFixedThreadPool(threadCount,
                ThreadPriorityRunner("FrescoBackgroundExecutor", 0)
            )
        this.logger =
            Executors.newFixedThreadPool(1,
                ThreadPriorityRunner("FrescoLightWeightBackgroundExecutor", 0)
            )
        Executors.newScheduledThreadPool(threadCount,
            ThreadPriorityRunner("FrescoBackgroundExecutor", 0)
        )
    }

    /**
     * Kind 3 only keeps the image. The other slots stay null.
     */
    constructor(result: GifImage) {
        kind = 3
        source = result
    }

    /**
     * Kind 0 keeps the database together with one adapter and two statements built on it. All
     * three share the same database instance.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        source = database
        cache = EntityAdapter(database, 4)
        queue = DatabaseStatement(database, 2)
        logger = DatabaseStatement(database, 3)
    }

    /**
     * The unused byte only gives this constructor its own signature. Kinds 7 and 13 build their
     * objects here, and any other kind leaves all four slots null.
     */
    constructor(unused: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                // Each group below is filled through its add calls before it is passed to
                // handler.registerHandlers. A name added after registration would therefore depend
                // on how registerHandlers keeps the group.
                val handler = TaskHandler(14, false)
                handler.second = HashMap<String, Any?>()
                handler.first = com.google.android.gms.internal.measurement.s(6)
                val bitwise = com.google.android.gms.internal.measurement.s(0)
                val bitwiseOps = bitwise.a
                bitwiseOps.add(com.google.android.gms.internal.measurement.E_2.BITWISE_AND)
                bitwiseOps.add(com.google.android.gms.internal.measurement.E_2.BITWISE_LEFT_SHIFT)
                bitwiseOps.add(com.google.android.gms.internal.measurement.E_2.BITWISE_NOT)
                bitwiseOps.add(com.google.android.gms.internal.measurement.E_2.BITWISE_OR)
                bitwiseOps.add(com.google.android.gms.internal.measurement.E_2.BITWISE_RIGHT_SHIFT)
                bitwiseOps.add(com.google.android.gms.internal.measurement.E_2.BITWISE_UNSIGNED_RIGHT_SHIFT)
                bitwiseOps.add(com.google.android.gms.internal.measurement.E_2.BITWISE_XOR)
                handler.registerHandlers(bitwise)
                val comparison = com.google.android.gms.internal.measurement.s(1)
                val comparisonOps = comparison.a
                comparisonOps.add(com.google.android.gms.internal.measurement.E_2.EQUALS)
                comparisonOps.add(com.google.android.gms.internal.measurement.E_2.GREATER_THAN)
                comparisonOps.add(com.google.android.gms.internal.measurement.E_2.GREATER_THAN_EQUALS)
                comparisonOps.add(com.google.android.gms.internal.measurement.E_2.IDENTITY_EQUALS)
                comparisonOps.add(com.google.android.gms.internal.measurement.E_2.IDENTITY_NOT_EQUALS)
                comparisonOps.add(com.google.android.gms.internal.measurement.E_2.LESS_THAN)
                comparisonOps.add(com.google.android.gms.internal.measurement.E_2.LESS_THAN_EQUALS)
                comparisonOps.add(com.google.android.gms.internal.measurement.E_2.NOT_EQUALS)
                handler.registerHandlers(comparison)
                val controlFlow = com.google.android.gms.internal.measurement.s(2)
                val controlFlowOps = controlFlow.a
                controlFlowOps.add(com.google.android.gms.internal.measurement.E_2.APPLY)
                controlFlowOps.add(com.google.android.gms.internal.measurement.E_2.BLOCK)
                controlFlowOps.add(com.google.android.gms.internal.measurement.E_2.BREAK)
                controlFlowOps.add(com.google.android.gms.internal.measurement.E_2.CASE)
                controlFlowOps.add(com.google.android.gms.internal.measurement.E_2.DEFAULT)
                controlFlowOps.add(com.google.android.gms.internal.measurement.E_2.CONTINUE)
                controlFlowOps.add(com.google.android.gms.internal.measurement.E_2.DEFINE_FUNCTION)
                controlFlowOps.add(com.google.android.gms.internal.measurement.E_2.FN)
                controlFlowOps.add(com.google.android.gms.internal.measurement.E_2.IF)
                controlFlowOps.add(com.google.android.gms.internal.measurement.E_2.QUOTE)
                controlFlowOps.add(com.google.android.gms.internal.measurement.E_2.RETURN)
                controlFlowOps.add(com.google.android.gms.internal.measurement.E_2.SWITCH)
                controlFlowOps.add(com.google.android.gms.internal.measurement.E_2.TERNARY)
                handler.registerHandlers(controlFlow)
                val logical = com.google.android.gms.internal.measurement.s(3)
                val logicalOps = logical.a
                logicalOps.add(com.google.android.gms.internal.measurement.E_2.AND)
                logicalOps.add(com.google.android.gms.internal.measurement.E_2.NOT)
                logicalOps.add(com.google.android.gms.internal.measurement.E_2.OR)
                handler.registerHandlers(logical)
                val loops = com.google.android.gms.internal.measurement.s(4)
                val loopOps = loops.a
                loopOps.add(com.google.android.gms.internal.measurement.E_2.FOR_IN)
                loopOps.add(com.google.android.gms.internal.measurement.E_2.FOR_IN_CONST)
                loopOps.add(com.google.android.gms.internal.measurement.E_2.FOR_IN_LET)
                loopOps.add(com.google.android.gms.internal.measurement.E_2.FOR_LET)
                loopOps.add(com.google.android.gms.internal.measurement.E_2.FOR_OF)
                loopOps.add(com.google.android.gms.internal.measurement.E_2.FOR_OF_CONST)
                loopOps.add(com.google.android.gms.internal.measurement.E_2.FOR_OF_LET)
                loopOps.add(com.google.android.gms.internal.measurement.E_2.WHILE)
                handler.registerHandlers(loops)
                val arithmetic = com.google.android.gms.internal.measurement.s(5)
                val arithmeticOps = arithmetic.a
                arithmeticOps.add(com.google.android.gms.internal.measurement.E_2.ADD)
                arithmeticOps.add(com.google.android.gms.internal.measurement.E_2.DIVIDE)
                arithmeticOps.add(com.google.android.gms.internal.measurement.E_2.MODULUS)
                arithmeticOps.add(com.google.android.gms.internal.measurement.E_2.MULTIPLY)
                arithmeticOps.add(com.google.android.gms.internal.measurement.E_2.NEGATE)
                arithmeticOps.add(com.google.android.gms.internal.measurement.E_2.POST_DECREMENT)
                arithmeticOps.add(com.google.android.gms.internal.measurement.E_2.POST_INCREMENT)
                arithmeticOps.add(com.google.android.gms.internal.measurement.E_2.PRE_DECREMENT)
                arithmeticOps.add(com.google.android.gms.internal.measurement.E_2.PRE_INCREMENT)
                arithmeticOps.add(com.google.android.gms.internal.measurement.E_2.SUBTRACT)
                handler.registerHandlers(arithmetic)
                val variables = com.google.android.gms.internal.measurement.s(7)
                val variableOps = variables.a
                variableOps.add(com.google.android.gms.internal.measurement.E_2.ASSIGN)
                variableOps.add(com.google.android.gms.internal.measurement.E_2.CONST)
                variableOps.add(com.google.android.gms.internal.measurement.E_2.CREATE_ARRAY)
                variableOps.add(com.google.android.gms.internal.measurement.E_2.CREATE_OBJECT)
                variableOps.add(com.google.android.gms.internal.measurement.E_2.EXPRESSION_LIST)
                variableOps.add(com.google.android.gms.internal.measurement.E_2.GET)
                variableOps.add(com.google.android.gms.internal.measurement.E_2.GET_INDEX)
                variableOps.add(com.google.android.gms.internal.measurement.E_2.GET_PROPERTY)
                variableOps.add(com.google.android.gms.internal.measurement.E_2.NULL)
                variableOps.add(com.google.android.gms.internal.measurement.E_2.SET_PROPERTY)
                variableOps.add(com.google.android.gms.internal.measurement.E_2.TYPEOF)
                variableOps.add(com.google.android.gms.internal.measurement.E_2.UNDEFINED)
                variableOps.add(com.google.android.gms.internal.measurement.E_2.VAR)
                handler.registerHandlers(variables)
                // source keeps the handler for evaluate. queue keeps the scope that evaluate
                // passes to C1_2.i on every argument.
                source = handler
                val scope = com.google.firebase.messaging.s(null, handler)
                queue = scope
                cache = scope.R()
                // The module map ends up in logger. Its "internal.platform" entry is put into the
                // same HashMap instance that was handed over when "require" was set.
                val modules = y2_2()
                modules.a = HashMap()
                logger = modules
                scope.U("require", r4_2(modules))
                val platform = o0_2()
                (modules.a as HashMap<String, Any?>)["internal.platform"] = platform
                scope.U("runtime.counter", com.google.android.gms.internal.measurement.g_2(0.0))
            }
            13 -> {
                // Kind 13 is the graph role. cache is the adjacency map that dfs reads, mapping
                // each node to an ArrayList of neighbours. The pool holds up to 10 instances.
                source = Pools.SimplePool<Any>(10)
                cache = IndexedMap<Any?, Any?>(0)
                queue = ArrayList<Any?>()
                logger = HashSet<Any?>()
            }
            else -> {
            }
        }
    }

    /**
     * Kind 10 is the analytics role. queue is a fresh object used only as the lock in logEvent,
     * cache is the unit for its 500-unit wait, and logger stays null so onEvent ignores callbacks
     * until logEvent installs a latch.
     */
    constructor(appMeasurementSdk: WrapperObject, timeUnit: TimeUnit) {
        this.kind = 10
        this.queue = Any()
        this.source = appMeasurementSdk
        this.cache = timeUnit
    }

    /**
     * Kind 9 keeps the handler in logger, and toString delegates to it. The set, get and args
     * values go to source, cache and queue.
     */
    constructor(thiz: ProxyHandler, set: Any?, get: Any?, args: Array<Any?>) {
        kind = 9
        logger = thiz; source = set; cache = get; queue = args
    }

    /**
     * Kind 4 is the frame role. logger is a LinkedHashSet of keys, so takeReusableValue removes
     * them in insertion order, oldest first. The callback adapter in queue receives this instance.
     */
    constructor(baseAttribute: FrameCacheKey, predicate: MemoryCache) {
        kind = 4
        source = baseAttribute
        cache = predicate
        logger = LinkedHashSet<Any>()
        queue = BarcodeCheckCallbackAdapter(this)
    }

    /**
     * Kind 12 is the Bundle persistence role. An empty key is rejected before it can become the
     * preference key. cache holds the empty fallback Bundle, and queue stays null until loadBundle
     * or saveBundle fills it.
     */
    constructor(store: PreferenceStore, key: String) {
        kind = 12
        logger = store
        ArgumentChecks.checkNotEmpty(key)
        source = key
        cache = Bundle()
    }

    /**
     * With the flag off, this returns the overlay's own brush without emitting anything. With it
     * on, the barcode JSON is emitted through the queue logger first, but the returned brush is
     * still the overlay's, so the emitted event does not change the result here.
     */
    override fun lookup(
        overlay: TrackingOverlay,
        trackedBarcode: TrackedBarcode
    ): OverlayBrush? {
        if (!(cache as AtomicReference<Boolean>).get()) {
            return overlay.getBrush()
        }
        val emitter = source as EventEmitter
        val params = mutableMapOf<String, Any?>("trackedBarcode" to trackedBarcode.toJson())
        (queue as EventLogger).emit(emitter, params)
        return overlay.getBrush()
    }


    /**
     * A tap is forwarded as barcode JSON through the logger slot only while the flag is true.
     * Otherwise the call has no effect.
     */
    override fun store(overlay: TrackingOverlay, trackedBarcode: TrackedBarcode) {
        if ((cache as AtomicReference<Boolean>).get()) {
            val params = mutableMapOf<String, Any?>("trackedBarcode" to trackedBarcode.toJson())
            val emitter = source as EventEmitter
            (logger as EventLogger).emit(emitter, params)
        }
    }

    /**
     * Removes every stored batch whose session matches e. The batch's size is subtracted before
     * delete, and iterator.remove runs even when delete throws, so a failed delete still drops the
     * batch from both the list and the byte total. Example: two matching batches of 100 and 50
     * bytes take byteCount from 150 to 0.
     */
    @Synchronized
    fun purgeBatches(e: E_2) {
        val iterator = ((queue as InertialMeasurement).batches as ArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val batch = iterator.next() as EventBatch
            if (batch.id.session.matches(e)) {
                try {
                    (queue as InertialMeasurement).byteCount += -batch.sizeBytes()
                    batch.delete()
                } catch (e: Throwable) {
                    (logger as ErrorLogger).error("Failed to purge batch", e)
                }
                iterator.remove()
            }
        }
    }

    /**
     * A press remembers the item under the finger. A release resolves the item under the release
     * point and asks the predicate whether the drop is valid. Example: a press at (10,20) finds A,
     * a release at (200,40) finds B, and if predicate(A, B, point) is true then
     * onTouchConfirmed(A) runs. Only a successful pick or a confirmed drop returns true, and every
     * other action returns false.
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        val point = Point(event.x, event.y)

        if (event.action == MotionEvent.ACTION_DOWN) {
            // Try to get droppable object instance
            val droppableObject = (source as (Point) -> Any?)(point)
            if (droppableObject != null) {
                // Keep track of that object
                logger = droppableObject
                return true
            }
        }

        if (event.action == MotionEvent.ACTION_UP) {
            // The held object is cleared before the predicate runs, so a rejected drop also ends
            // the drag. A release with nothing held returns false.
            val droppableObject = logger ?: return false
            logger = null
            val dropTarget = (source as (Point) -> Any?)(point)
            val isValidDrop = (cache as (Any?, Any?, Point) -> Boolean)(droppableObject, dropTarget, point)
            if (isValidDrop) {
                (queue as (Any?) -> Unit)(droppableObject)
                return true
            }
        }

        return false
    }

    // Flushes the current batch if it holds events, otherwise replaces it with a fresh one.
    @Synchronized
    @Throws(IOException::class)
    fun refreshCurrentBatch() {
        // The current batch is read under the manager's lock. If it holds events, flush stores it
        // and opens a new one. If it is missing or empty, it is closed and replaced without being
        // stored, so its data never reaches the list or byteCount.
        val batchManager = cache as DiagnosticsHelper
        val current = synchronized(batchManager) {
            batchManager.fourth as EventBatch?
        }
        if (current != null && current.eventCount != 0) {
            this.flush()
        } else {
            val manager = cache as DiagnosticsHelper
            synchronized(manager) {
                (manager.sixth as ErrorLogger).debug("Replacing current batch with new batch")
                (manager.fourth as EventBatch?)?.close()
                manager.fourth = manager.newBatch()
            }
        }
    }

    /**
     * Sorts the graph depth first. A node is appended only after all its neighbours, so
     * dependencies come before dependents. visiting holds the nodes on the current path. Example:
     * with a→[b] and b→[c], dfs(a) appends c, b, a. With a→[b] and b→[a], the second visit to a
     * throws. A node missing from the map is treated as having no neighbours.
     */
    fun dfs(`object`: Any?, output: ArrayList<Any?>, visiting: HashSet<Any?>) {
        if (output.contains(`object`)) {
            // The node was visited
            return
        }

        if (visiting.contains(`object`)) {
            // The node was visited but is not in output, this is on a cycle
            throw RuntimeException("This graph contains cyclic dependencies")
        }

        visiting.add(`object`)
        val neighbours = (cache as IndexedMap<Any?, Any?>).get(`object`) as ArrayList<*>?
        if (neighbours != null) {
            val size = neighbours.size
            for (i in 0 until size) {
                this.dfs(neighbours[i], output, visiting)
            }
        }

        visiting.remove(`object`)
        output.add(`object`)
    }

    /**
     * Only the "_ae" event counts down, and only while logEvent has a latch installed. Putting the
     * literal first keeps a null name from throwing.
     */
    override fun onEvent(params: Bundle?, string: String?) {
        val countDownLatch = logger as CountDownLatch? ?: return
        if ("_ae" == string) {
            countDownLatch.countDown()
        }
    }

    /**
     * Under the manager's lock, an empty current batch stays in place and nothing is stored. A
     * null or non-empty current batch is replaced by newBatch. In the null case e stays null, so
     * only the skip message is logged. Example: a closed batch with 3 events and 2048 bytes is
     * appended to the list and adds 2048 to byteCount.
     */
    @Synchronized
    @Throws(IOException::class)
    fun flush() {
        val batchManager = cache as DiagnosticsHelper
        val e = synchronized(batchManager) {
            var batch = batchManager.fourth as EventBatch?
            if (batch != null && batch.eventCount == 0) {
                batch = null
            } else {
                // The new batch is installed before the old one is closed, so the manager is not
                // left pointing at a closed batch.
                batchManager.fourth = batchManager.newBatch()
                batch?.close()
            }
            batch
        }

        if (e != null) {
            (logger as ErrorLogger).debug("Flushing event batch.")
            val storage = queue as InertialMeasurement
            (storage.batches as ArrayList<Any?>).add(e)
            storage.byteCount += e.sizeBytes()
        } else {
            (logger as ErrorLogger).debug("Flushing skipped, no new event batch.")
        }
    }

    // Takes queued keys until one of them yields a value that can be reused.
    fun takeReusableValue(): ClosableRef<*>? {
        // The oldest key is taken under this instance's lock. An empty set ends the loop with
        // null. A key found in exclusiveEntries is removed from both maps and its valueRef is
        // returned. A key that is not there leaves imageFrame null and the loop tries the next
        // key. Example: with keys [k1, k2] where only k2 is exclusive, k1 is discarded and k2's
        // ref is returned.
        var imageFrame: ClosableRef<*>?
        do {
            imageFrame = null
            val ref = synchronized(this) {
                val iterator = (logger as LinkedHashSet<*>).iterator()
                if (iterator.hasNext()) {
                    val next = iterator.next() as FrameKey
                    iterator.remove()
                    next
                } else {
                    null
                }
            }

            if (ref == null) {
                return null
            }

            val memValue = cache as ValueSource
            var value: ValueWrapper? = null
            var isAlive = false
            synchronized(memValue) {
                value = memValue.exclusiveEntries.remove(ref) as ValueWrapper?
                if (value != null) {
                    val wrapper = memValue.entries.remove(ref) as ValueWrapper
                    // An exclusive entry must have zero clients. If any client still holds it, the
                    // state check fails before its ref is taken.
                    StateChecks.checkState(wrapper.clientCount == 0)
                    imageFrame = wrapper.valueRef
                    isAlive = true
                }
            }

            // The removal listener runs after the cache lock is released, and only when an entry
            // was actually removed.
            if (isAlive) {
                ValueSource.notifyRemoval(value)
            }
        } while (imageFrame == null)
        return imageFrame
    }

    /**
     * A merged batch is not deleted itself. Instead each sub-batch is purged recursively,
     * re-entering this synchronized method on the same lock. A single batch is deleted, and it is
     * still removed from the list and subtracted from byteCount if delete fails.
     */
    @Synchronized
    fun purgeBatch(batch: EventBatch) {
        if (batch is MergedEventBatch) {
            (logger as ErrorLogger).info("Purging a MergedEventBatch")
            for (subBatch in batch.batches as ArrayList<EventBatch>) {
                this.purgeBatch(subBatch)
            }
        } else {
            (logger as ErrorLogger).info("Purging a single EventBatch " + batch.id.toString())
            try {
                batch.delete()
            } catch (e: Throwable) {
                (logger as ErrorLogger).error("Failed to purge batch", e)
            }

            val storage = queue as InertialMeasurement
            (storage.batches as ArrayList<*>).remove(batch)
            storage.byteCount += -batch.sizeBytes()
        }
    }

    /**
     * If the open batch belongs to session e, it is deleted and the manager is left with no
     * current batch. A later flush or refreshCurrentBatch then installs a new one through
     * newBatch. Stored batches of the session are purged afterwards.
     */
    @Synchronized
    fun purgeSession(e: E_2) {
        val batchManager = cache as DiagnosticsHelper
        val itsBatch = synchronized(batchManager) {
            batchManager.fourth as EventBatch?
        }
        if (itsBatch != null && itsBatch.id.session.matches(e)) {
            try {
                val manager = cache as DiagnosticsHelper
                (manager.fourth as EventBatch?)?.delete()
                manager.fourth = null
            } catch (e: Throwable) {
                (logger as ErrorLogger).error("Failed to purge current batch", e)
            }
        }
        purgeBatches(e)
    }

    /**
     * The session is written while holding the manager's lock and the lock of its first field,
     * which must be non-null because of the !! cast. The session is then copied into source and
     * the current batch refreshed. An IOException from the refresh surfaces as a
     * PersistenceException with a fixed message.
     */
    @Throws(PersistenceException::class)
    fun updateSession(params: E_2) {
        (logger as ErrorLogger).debug("Updating session in PersistenceManager")
        val batchManager = cache as DiagnosticsHelper
        synchronized(batchManager) {
            synchronized(batchManager.first!!) {
                (batchManager.sixth as ErrorLogger).debug("Updating session in EventBatchManager")
                batchManager.second = params
            }
        }

        source = params
        try {
            refreshCurrentBatch()
        } catch (e: IOException) {
            throw PersistenceException("persistenceError")
        }
    }

    // Entries are stored as a JSON array of objects with a name ("n"), a type ("t") and a value ("v").
    fun loadBundle(): Bundle? {
        if (queue == null) {
            val store = logger as PreferenceStore
            val jsonString = store.preferences().getString(source as String?, null)
            if (jsonString != null) {
                try {
                    val bundle = Bundle()
                    val jsonObject = JSONArray(jsonString)
                    for (i1 in 0 until jsonObject.length()) {
                        try {
                            val jsonObj = jsonObject.getJSONObject(i1)
                            val str = jsonObj.getString("n")
                            val type = jsonObj.getString("t")
                            when (type) {
                                "s" -> bundle.putString(str, jsonObj.getString("v"))
                                "d" -> bundle.putDouble(str, jsonObj.getString("v").toDouble())
                                "l" -> bundle.putLong(str, jsonObj.getString("v").toLong())
                                "ia" -> {
                                    Z3_2.a()
                                    if ((store.app as AppComponents).config.isEnabled(null, Flags.ARRAY_VALUES)) {
                                        val jsonArray = JSONArray(jsonObj.getString("v"))
                                        val length2 = jsonArray.length()
                                        val array = IntArray(length2)
                                        for (i2 in 0 until length2) {
                                            // org.json's optInt returns 0 for an element that is
                                            // not a number, so malformed elements become 0 instead
                                            // of raising an error.
                                            array[i2] = jsonArray.optInt(i2)
                                        }
                                        bundle.putIntArray(str, array)
                                    }
                                }

                                "la" -> {
                                    Z3_2.a()
                                    if ((store.app as AppComponents).config.isEnabled(null, Flags.ARRAY_VALUES)) {
                                        val jsonArray = JSONArray(jsonObj.getString("v"))
                                        val length3 = jsonArray.length()
                                        val array2 = LongArray(length3)
                                        for (i3 in 0 until length3) {
                                            array2[i3] = jsonArray.optLong(i3)
                                        }
                                        bundle.putLongArray(str, array2)
                                    }
                                }
                                else -> store.logs().warn.logValue(type, "Unrecognized persisted bundle type. Type")
                            }
                        } catch (e: JSONException) {
                            store.logs().warn.logMessage("Error reading value from SharedPreferences. Value dropped")
                        } catch (e: NumberFormatException) {
                            store.logs().warn.logMessage("Error reading value from SharedPreferences. Value dropped")
                        }
                    }
                    // The Bundle is cached even when some entries were dropped, so those entries
                    // stay lost until saveBundle writes new data.
                    queue = bundle
                } catch (e: JSONException) {
                    store.logs().warn.logMessage("Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            // When nothing was stored or the array could not be parsed, the constructor's empty
            // Bundle becomes the cached result. Callers then share and see that one instance.
            if (queue == null) queue = cache as Bundle?
        }
        return queue as Bundle?
    }

    // returns value of the executed code (method or function)
    fun evaluate(
        tableDefArr: com.google.firebase.messaging.s,
        vararg args: z1_2
    ): com.google.android.gms.internal.measurement.n_2 {
        // With no arguments, the initial n_2.j0 value is returned unchanged. Otherwise the result
        // comes from the last argument.
        var returnValue: com.google.android.gms.internal.measurement.n_2 =
            com.google.android.gms.internal.measurement.n_2.j0
        for (arg in args) {
            returnValue = N1_2.f(arg)
            C1_2.i(queue as com.google.firebase.messaging.s)
            // Results of type q_2 or o_2 are passed on to the handler's evaluate together with
            // tableDefArr. Other results are kept as they are.
            if (returnValue is com.google.android.gms.internal.measurement.q_2
                || returnValue is com.google.android.gms.internal.measurement.o_2) {
                returnValue = (source as TaskHandler).evaluate(tableDefArr, returnValue)
            }
        }

        return returnValue
    }


    override fun logEvent(bundle: Bundle) {
        // Locking on the queue object serializes concurrent sends, so only one latch is pending at
        // a time. Inside this block, the local logger is the crash logger and the field is reached
        // only as this.logger.
        synchronized(queue as Any) {
            val logger = CrashLogger.LOGGER
            logger.debug("Logging event _ae to Firebase Analytics with params $bundle")
            // The latch is installed before send, so an "_ae" callback that arrives during send
            // still counts down.
            this.logger = CountDownLatch(1)
            val model = source as WrapperObject
            model.send(bundle)
            logger.debug("Awaiting app exception callback from Analytics...")
            try {
                // The wait lasts at most 500 units of the constructor's TimeUnit, for example half
                // a second with milliseconds. A timeout is only logged, and the method then
                // returns normally.
                if ((this.logger as CountDownLatch).await(500, cache as TimeUnit)) {
                    logger.debug("App exception callback received from Analytics listener.")
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (e: InterruptedException) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null)
            }
            // Clearing the latch makes onEvent ignore any callback that arrives after the wait
            // ends.
            this.logger = null
        }
    }


    /**
     * A null argument is treated as an empty Bundle, and an empty Bundle removes the key.
     * Otherwise each non-null value becomes an object with "n", "v" and "t", and unsupported types
     * are logged and skipped. Example: {"count": 3L} is written as
     * [{"n":"count","v":"3","t":"l"}].
     */
    fun saveBundle(bundle: Bundle?) {
        var bundle = bundle
        if (bundle == null) {
            bundle = Bundle()
        }
        val bundle1 = bundle
        val store = logger as PreferenceStore
        val editor: SharedPreferences.Editor = store.preferences().edit()
        if (bundle1.size() == 0) {
            editor.remove(source as String?)
        } else {
            // This local bundle is the JSON array being built. It shadows the parameter, whose
            // content is now in bundle1.
            val bundle = JSONArray()
            for (str in bundle1.keySet()) {
                val bundleValue = bundle1.get(str) ?: continue

                try {
                    val bundleJson = JSONObject()
                    bundleJson.put("n", str)
                    Z3_2.a()
                    // The flag is checked once for every key. With it enabled, arrays are written
                    // as Arrays.toString text such as "[1, 2, 3]", which loadBundle parses back
                    // with JSONArray.
                    if ((store.app as AppComponents).config.isEnabled(null, Flags.ARRAY_VALUES)) {
                        val type: String
                        val value: String
                        when (bundleValue) {
                            is String -> {
                                value = bundleValue.toString()
                                type = "s"
                            }
                            is Long -> {
                                value = bundleValue.toString()
                                type = "l"
                            }
                            is IntArray -> {
                                value = Arrays.toString(bundleValue)
                                type = "ia"
                            }
                            is LongArray -> {
                                value = Arrays.toString(bundleValue)
                                type = "la"
                            }
                            is Double -> {
                                value = bundleValue.toString()
                                type = "d"
                            }
                            else -> {
                                store.logs().warn.logValue(bundleValue.javaClass, "Cannot serialize bundle value to SharedPreferences. Type")
                                continue
                            }
                        }

                        bundleJson.put("v", value)
                        bundleJson.put("t", type)
                    } else {
                        // Without the flag, only String, Long and Double values are kept. An Int
                        // or an array is logged as unsupported and skipped.
                        bundleJson.put("v", bundleValue.toString())
                        if (bundleValue is String) {
                            bundleJson.put("t", "s")
                        } else if (bundleValue is Long) {
                            bundleJson.put("t", "l")
                        } else {
                            if (bundleValue !is Double) {
                                store.logs().warn.logValue(bundleValue.javaClass, "Cannot serialize bundle value to SharedPreferences. Type")
                                continue
                            }
                            bundleJson.put("t", "d")
                        }
                    }
                    bundle.put(bundleJson)
                } catch (e: JSONException) {
                    store.logs().warn.logValue(e, "Cannot serialize bundle value to SharedPreferences")
                }
            }
            editor.putString(source as String?, bundle.toString())
        }
        // apply writes asynchronously, but queue is updated at once, so loadBundle returns bundle1
        // immediately without reading preferences again.
        editor.apply()
        queue = bundle1
    }

    /**
     * Only kind 9 delegates to its handler. Every other kind uses the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            9 -> (logger as ProxyHandler).toString()
            else -> {
                super.toString()
            }
        }
    }
}
