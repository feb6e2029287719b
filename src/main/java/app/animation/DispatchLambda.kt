/*
 * Implements one two-argument function object that serves many unrelated callbacks. The integer
 * selector fixed at construction picks a branch of a single when in invoke, and that branch
 * decides how the captured object and both arguments are cast. The branches cover Compose content
 * calls with skip checks, snapshot change observers that feed a channel or the recomposer, a
 * coroutine-context fold for flow checks, saver restoration, sheet anchor computation, geometry
 * tests, paging hint updates and barcode-count view callbacks. The lambda holds no mutable state
 * of its own, and any selector not listed falls to the final branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.animation

import android.graphics.RectF
import anchors.Anchors
import anchors.AnchorsBuilder
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.ComposeView
import axis.AxisViewModel
import barcodecount.BarcodeCountCapture
import channels.ChannelSink
import com.belritra.datacapture.core.internal.module.device.SwitchingLambda
import content.ResourceHolder
import failures.UnreachableException as UnmatchedBranchException
import flow.CoroutineContextMap
import foundation.CoroutineHost
import foundation.LaunchBody
import app.animation3.MultiTaskLambda
import graphics.RectConversions
import barcodecount.ui.ExitButtonPresenter2
import barcodecount.ui.NoOpAction3
import barcodecount.ui.NoOpAction4
import hints.HintAction
import imaging.ImageLoaderUtil
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import layout.AnimatedProperty
import material.AnchorsLambda
import material.Content2Holder
import material.SheetHolder
import material.SheetState
import material.SheetValue
import material.TextRenderer
import modifier.Aligner
import modifier.ComposedElement
import m0.m as EmptyModifier
import m0.p_2 as ModifierChain
import modifier.ModifierElement
import app.ui.ModifierUtils as ModifierMaterializer
import node.NodeFactories
import paging.LoadHint
import paging.RefreshMode
import paging.RefreshPolicy
import paging.ViewportHint
import app.unit.PackedOffset as PackedValue
import popup.PopupContent
import popup.PopupWindowHost
import barcodecount.overlay.BarcodeCountPresenter
import app.recomposer.BooleanState
import app.recomposer.Composer as ComposeContext
import runtime.ComposeRuntime
import app.recomposer.ComposerImpl
import app.recomposer.BooleanState as MutableValueState
import runtime.MutationPolicy
import app.recomposer.Recomposer
import app.recomposer.RecomposerState
import runtime.RuntimeFunctions
import saveable.StateAccessor
import saveable.StateHolder.Registry as StateSaveScope
import selection.ContentRenderer
import selection.SyncTask
import selection.SyncWorker
import showcase.ShowcaseItem
import snapshot.ObservedStateObject
import snapshot.SnapshotStateHandler
import snapshot.SnapshotMutableState as SnapshotStateValue
import spatial.SpatialGridWrapper
import barcode.count.tracking.CountSessionWrapper
import barcode.count.tracking.ScanningState
import transitions.ExitContext
import transitions.ExitState
import app.layout.NodeUpdates as UpdaterHelper
import app.unit.LayoutDirectionValue as Direction
import app.unit.PackedOffset as OffsetResult
import app.unit.PackedSize as PackedConstraints
import app.unit.PackedOffset
import viewbridge.BridgeContent

/**
 * Two-argument lambda whose body is picked by [selector]; [captured] is the object
 * the picked body works on.
 */
class DispatchLambda(val selector: Int, val captured: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /** The first argument is not used. */
    constructor(reserved: Int, selector: Int, captured: Any?) : this(selector, captured)

    /**
     * Each branch casts p1, p2 and captured to the types it expects, so a selector paired with the
     * wrong captured object or wrong arguments fails with a ClassCastException rather than a quiet
     * no-op.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            // Forwards both Booleans unchanged to the presenter's onChanged callback and returns
            // Unit whatever that callback returns.
            18 -> {
                val first = p1 as Boolean
                val second = p2 as Boolean
                val c = captured as ExitButtonPresenter2
                (c.onChanged as Function2<Boolean, Boolean, Any?>).invoke(first, second)
                return kotlin.Unit
            }
            // Only p1 is used. The capture is held weakly, so once it has been collected the hint
            // and reset work is skipped, but the count view's status mode is still set below.
            11 -> {
                val isOverlay = p1 as Boolean
                val presenter = captured as BarcodeCountPresenter
                val capture = presenter.captureRef
                if (capture != null) {
                    val cap = (capture.reference as WeakReference<*>).get() as BarcodeCountCapture?
                    if (cap != null) {
                        // When true, up to two guidance hints are queued, each only while guidance
                        // is enabled, and then the indicator is hidden but left enabled. When
                        // false, the whole capture is reset instead.
                        if (isOverlay) {
                            val capSettings = cap.components.guidance
                            val queue = capSettings.queue
                            if (capSettings.enabled) {
                                queue.enqueue(HintAction(false, capSettings, "", NoOpAction4, 6))
                            }
                            if (capSettings.enabled) {
                                queue.enqueue(HintAction(false, capSettings, "", NoOpAction3, 5))
                            }
                            val indicator = cap.indicator
                            indicator.setVisible(false)
                            indicator.setEnabled(true)
                        } else {
                            BarcodeCountCapture.reset(cap)
                        }
                    }
                }
                presenter.countView.setStatusModeEnabled(isOverlay)
                return kotlin.Unit
            }
            // Only the low two bits of the changed flags in p2 matter here. The content runs
            // unless those bits equal 2 and the composer is skipping. For example, flags 2 with
            // skipping true jump to the group end, while flags 6 with skipping true have low bits
            // 2 and also skip.
            5 -> {
                val m = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) != 2 || !(m as ComposerImpl).isSkipping()) {
                    (captured as BridgeContent).Content(m, 0)
                } else (m as ComposerImpl).skipToGroupEnd()
                return kotlin.Unit
            }
            // Restores a saveable Boolean state. Only the snapshot-backed implementation passes
            // the require check. A null from save gives a null result, and any other value is
            // wrapped in a new mutable state that keeps the original mutation policy.
            22 -> {
                val stateSaver = p1 as StateSaveScope
                val state = p2 as BooleanState?
                require(state is SnapshotStateValue) { "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()" }
                val saver = captured as StateAccessor
                val savedValues = saver.save(stateSaver, state.value)
                return if (savedValues != null) {
                    val policy = state.mutationPolicy() as MutationPolicy<Any?>
                    RuntimeFunctions.mutableStateOf(savedValues, policy)
                } else {
                    null
                }
            }
            // p1 is ignored. The index in p2 is first mapped through resolveIndex, and only the
            // mapped value is written to the property's index state.
            4 -> {
                val index = (p2 as Number).toInt()
                val r = captured as AnimatedProperty
                val mapped = r.resolveIndex(index)
                r.indexState.update(mapped)
                return Unit
            }
            // Composable bodies invoked through this selector and several others below pass the
            // result of updateChangedFlags(1) as the changed argument instead of a caller-supplied
            // value.
            26 -> {
                val composer = p1 as ComposeContext
                val flags = RuntimeFunctions.updateChangedFlags(1)
                ImageLoaderUtil.render(captured as ShowcaseItem, composer, flags)
                return Unit
            }
            // Used as a snapshot apply observer. The whole changed set is sent to the channel
            // once, as soon as one element is not an observed state object or was read in mode 4,
            // and the channel send result is not checked.
            16 -> {
                val changed = p1 as Set<*>
                if (changed is ObjectSetWrapper) {
                    val scatterSet = changed.scatterSet
                    val elements = scatterSet.elements
                    val metadata = scatterSet.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Walks the metadata words; a byte below 0x80 marks an occupied slot
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                // Every word before the last covers 8 slots; the last covers 7.
                                // With lastIndex 1: at i = 0, (0 - 1).inv() is 0, so the shift
                                // gives 0 and count is 8; at i = 1, (0).inv() is -1, the unsigned
                                // shift gives 1, and count is 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        // Word i with slot j maps to element index i * 8 + j, so
                                        // word 1 slot 3 reads elements[11].
                                        val element = elements[(i shl 3) + j]
                                        if (element !is ObservedStateObject || element.isReadIn(4)) {
                                            (captured as ChannelSink).trySend(changed)
                                            return kotlin.Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                // A count below 8 only happens on the last word, so the scan ends
                                // there. Words that fail the mask test skip this check and rely on
                                // the i == lastIndex test below.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return kotlin.Unit
                }
                // Any other set is scanned in iteration order with the same rule. An empty
                // collection returns at once without iterating.
                val coll = changed as Iterable<Any?>
                if (coll is Collection && (coll as Collection<Any?>).isEmpty()) {
                    return kotlin.Unit
                }
                for (element in coll) {
                    if (element is ObservedStateObject && !element.isReadIn(4)) continue
                    (captured as ChannelSink).trySend(changed)
                    return kotlin.Unit
                }
                return kotlin.Unit
            }
            // Emits one reusable layout node per content lambda, in list order. Every
            // startReusableNode is matched by end(true), so a content that throws would leave the
            // group unbalanced.
            17 -> {
                val composer = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) != 2 || !(composer as ComposerImpl).isSkipping()) {
                    val contents = captured as List<*>
                    val size = contents.size
                    for (index in 0 until size) {
                        val content = contents[index] as Function2<Any?, Any?, Any?>
                        val impl = composer as ComposerImpl
                        val keyHash = impl.compoundKeyHash
                        val nodeConstructor = NodeFactories.nodeConstructor
                        impl.startReusableNode()
                        // A new node is created only while the composer is inserting; otherwise
                        // the existing node at this position is reused.
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor)
                        } else {
                            impl.useNode()
                        }
                        val keyHashSetter = NodeFactories.compositeKeyHashSetter
                        // The compound key hash is written on insert, or when the remembered value
                        // no longer matches the current hash, so an unchanged node skips the
                        // update.
                        if (impl.inserting || impl.rememberedValue() != keyHash) {
                            UpdaterHelper.updateKeyHash(keyHash, impl, keyHash, keyHashSetter)
                        }
                        content.invoke(composer, 0)
                        impl.end(true)
                    }
                } else (composer as ComposerImpl).skipToGroupEnd()
                return kotlin.Unit
            }
            // Appends the applied set to the handler's pending changes without a lock. Null
            // becomes the set itself, a single set becomes a two-element list, and an existing
            // list gets the set appended; any other stored value raises a runtime error.
            23 -> {
                val set = p1 as Set<*>
                while (true) {
                    val futures = captured as SnapshotStateHandler
                    val pending = futures.pendingChanges
                    val old = pending.get()
                    val combined: Collection<*> = when {
                        old == null -> set
                        old is Set<*> -> listOf(old, set)
                        old is List<*> -> (old as Collection<Any?>) + listOf(set)
                        else -> ComposeRuntime.composeRuntimeError("Unexpected notification")
                    }
                    // If compareAndSet fails because another thread changed the pending value, the
                    // inner loop exits and the outer loop rebuilds the combined value from the new
                    // state. The executor is only scheduled when drainChanges reports true.
                    do {
                        if (pending.compareAndSet(old, combined)) {
                            if (SnapshotStateHandler.drainChanges(futures)) {
                                futures.onChangedExecutor.invoke(SwitchingLambda(14, futures))
                            }
                            return kotlin.Unit
                        }
                    } while (pending.get() === old)
                }
            }
            // Fold step that counts context elements matching the collector's context. An element
            // that differs from the stored one returns Int.MIN_VALUE, which pushes the total
            // negative. For example, acc 2 with an identical element gives 3.
            25 -> {
                val acc = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val existing = (captured as CoroutineContextMap).collectContext[key]
                // For the Job key, the emitting job is walked up through ScopeCoroutine parents
                // until it reaches the collector's job. A job outside that chain fails the check
                // with the concurrent-emission message. A null collector job leaves acc unchanged.
                if (key === Job) {
                    val ei = existing as Job?
                    var walk: Job? = element as Job
                    while (walk != null && walk !== ei && walk is ScopeCoroutine<*>) walk = walk.parent
                    check(walk === ei) { "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $walk, expected child of $ei.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'" }
                    return if (ei == null) acc else acc + 1
                }
                return if (element !== existing) Int.MIN_VALUE else acc + 1
            }
            // Only p2 is used; its packed value goes straight to the worker.
            8 -> {
                val offset = (p2 as PackedValue).packedValue
                (captured as SyncWorker).handleOffset(offset)
                return kotlin.Unit
            }
            // Both RectF values are converted before testing. Kind 10 asks whether the rectangles
            // overlap; every other kind asks whether the first rectangle's center lies inside the
            // second.
            10 -> {
                val a = p1 as RectF
                val b = p2 as RectF
                val ba = RectConversions.toRect(a)
                val bb = RectConversions.toRect(b)
                val syncAction = captured as AxisViewModel
                return when (syncAction.kind) {
                    10 -> ba.overlaps(bb)
                    else -> bb.contains(ba.center)
                }
            }
            // The captured hint is compared separately with each side, prepend for the first and
            // append for the second. A side is only overwritten and republished when
            // shouldPrioritize approves, so either, both or neither may change.
            27 -> {
                val l1 = p1 as LoadHint
                val l2 = p2 as LoadHint
                val currentRefresh = l1.hint
                val capSource = captured as ViewportHint
                if (RefreshPolicy.shouldPrioritize(capSource, currentRefresh, RefreshMode.PREPEND))
                    { l1.hint = capSource; l1.hintFlow.publish(capSource) }
                if (RefreshPolicy.shouldPrioritize(capSource, l2.hint, RefreshMode.APPEND))
                    { l2.hint = capSource; l2.hintFlow.publish(capSource) }
                return kotlin.Unit
            }
            // Collects invalidations under the recomposer's state lock and only while its state
            // compares at or above Idle. Elements are kept if they are not observed state objects
            // or were read in mode 1.
            15 -> {
                val srcSet = p1 as Set<*>
                val recomp = captured as Recomposer
                val cont = synchronized(recomp.stateLock) {
                    if ((recomp._state.value as RecomposerState).compareTo(RecomposerState.Idle) >= 0) {
                        val rec = recomp.snapshotInvalidations
                        if (srcSet is ObjectSetWrapper) {
                            val scatterSet = srcSet.scatterSet
                            val elements = scatterSet.elements
                            val metadata = scatterSet.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Walks the metadata words; a byte below 0x80 marks an occupied slot
                                while (true) {
                                    var slot = metadata[i]
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + j]
                                                if (element !is ObservedStateObject || element.isReadIn(1)) {
                                                    rec.add(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in srcSet) {
                                if (element is ObservedStateObject && !element.isReadIn(1)) continue
                                rec.add(element)
                            }
                        }
                        // The continuation returned here is resumed after the synchronized block
                        // ends, so resumption does not run while stateLock is held. A null result
                        // means nothing is waiting.
                        recomp.deriveStateLocked()
                    } else {
                        null
                    }
                }
                if (cont != null) {
                    cont.resumeWith(Result.success(kotlin.Unit))
                }
                return kotlin.Unit
            }
            20 -> {
                val m2 = p1 as ComposeContext
                val flags = RuntimeFunctions.updateChangedFlags(1)
                (captured as PopupContent).Content(m2, flags)
                return kotlin.Unit
            }
            21 -> {
                val m3 = p1 as ComposeContext
                val flags = RuntimeFunctions.updateChangedFlags(1)
                (captured as PopupWindowHost).Content(m3, flags)
                return kotlin.Unit
            }
            9 -> {
                val m4 = p1 as ComposeContext
                val flags = RuntimeFunctions.updateChangedFlags(1)
                (captured as SyncTask).Content(m4, flags)
                return kotlin.Unit
            }
            // The view's Content is called with the flags computed above rather than with any
            // value carried in p2.
            6 -> {
                val m5 = p1 as ComposeContext
                val flags = RuntimeFunctions.updateChangedFlags(1)
                (captured as ComposeView).Content(m5, flags)
                return kotlin.Unit
            }
            7 -> {
                val m6 = p1 as ComposeContext
                val flags = RuntimeFunctions.updateChangedFlags(1)
                ContentRenderer.render(captured as ResourceHolder, m6, flags)
                return kotlin.Unit
            }
            12 -> {
                val m7 = p1 as ComposeContext
                val flags = RuntimeFunctions.updateChangedFlags(1)
                (captured as Content2Holder).Content(m7, flags)
                return kotlin.Unit
            }
            // Uses the same low-two-bit skip test as selector 5, but with the condition inverted.
            // The text call passes the label and default values for every other parameter, with
            // the final mask telling which defaults apply.
            14 -> {
                val m8 = p1 as ComposeContext
                if (((p2 as Number).toInt() and 3) == 2 && (m8 as ComposerImpl).isSkipping()) {
                    (m8 as ComposerImpl).skipToGroupEnd()
                } else {
                    TextRenderer.render(
                        (captured as SheetHolder).label.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, m8,
                        0, 0, 131070
                    )
                }
                return kotlin.Unit
            }
            // Starts a coroutine with the two coordinates and returns true at once, without
            // waiting for that coroutine to run or finish.
            1 -> {
                val x = (p1 as Number).toFloat()
                val y = (p2 as Number).toFloat()
                val host = captured as CoroutineHost
                host.coroutineScope().launch(block = LaunchBody(host, x, y, null) as suspend CoroutineScope.() -> Unit)
                return true
            }
            // Drawing happens inside observeReads, keyed by the coordinator and using
            // onCommitAffectingLayer, so reads made while drawing are tracked. An unplaced node
            // draws nothing and records that this draw was skipped.
            3 -> {
                val canvas = p1 as Canvas
                val layer = p2 as GraphicsLayer?
                val nc = captured as NodeCoordinator
                if (nc.layoutNode.isPlaced) {
                    nc.snapshotObserver.observeReads(nc, NodeCoordinator.onCommitAffectingLayer, MultiTaskLambda(nc, canvas, layer, 6))
                    nc.lastLayerDrawingWasSkipped = false
                } else nc.lastLayerDrawingWasSkipped = true
                return kotlin.Unit
            }
            // Builds the sheet anchors from the height unpacked from p2 and the offset from p1,
            // then picks a target value from the current value. Ordinals outside 0 to 2 throw, and
            // if neither anchor is present the target stays Hidden.
            13 -> {
                val frameRect = (p1 as PackedOffset).packedValue
                val size = PackedConstraints.heightOf((p2 as PackedConstraints).packedValue)
                val sheetState = captured as SheetState
                val out = AnchorsLambda(size, frameRect, sheetState)
                val buf = AnchorsBuilder()
                out.invoke(buf)
                val positions = buf.positions
                val anchors = Anchors(positions)
                val ordinal = ((sheetState.anchoredState.currentValueState as MutableValueState).value as SheetValue).ordinal
                var target = SheetValue.Hidden
                // Hidden stays Hidden; otherwise PartiallyExpanded, then Expanded, if the anchors contain it
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw UnmatchedBranchException(0)
                    }
                    if (positions.containsKey(SheetValue.PartiallyExpanded)) {
                        target = SheetValue.PartiallyExpanded
                    } else if (positions.containsKey(SheetValue.Expanded)) {
                        target = SheetValue.Expanded
                    }
                }
                return Pair(anchors, target)
            }
            0 -> {
                val m = p1 as ComposeContext
                val flags = RuntimeFunctions.updateChangedFlags(1)
                (captured as TaskRunnable).run(m, flags)
                return kotlin.Unit
            }
            // Calls the aligner with 0L as the first argument, the frame and the layout direction,
            // and wraps the packed result back into an offset object.
            2 -> {
                val frame = (p1 as PackedOffset).packedValue
                val direction = p2 as Direction
                return OffsetResult((captured as Aligner).align(0L, frame, direction))
            }
            // If either index is null, both are replaced by 0 for the lookup. A null spatial map
            // from the native session makes the result null.
            19 -> {
                val ix = p1 as Int?
                val iy = p2 as Int?
                var grid: SpatialGridWrapper? = null
                val coord = captured as CountSessionWrapper
                if (ix != null && iy != null) {
                    val spatialMap = (coord.stateHolder.value as ScanningState).nativeSession.getSpatialMap(ix, iy)
                    if (spatialMap != null) {
                        grid = SpatialGridWrapper(spatialMap)
                    }
                } else {
                    val spatialMap = (coord.stateHolder.value as ScanningState).nativeSession.getSpatialMap(0, 0)
                    if (spatialMap != null) {
                        grid = SpatialGridWrapper(spatialMap)
                    }
                }
                return grid
            }
            // Fold step for a modifier chain. A composed element is first expanded by running its
            // factory with the captured composer on an empty modifier and materializing the
            // result, and only then appended with then.
            24 -> {
                val modifier = p1 as ModifierChain
                var element: ModifierChain = p2 as ModifierElement
                if (element is ComposedElement) {
                    val factory = element.factory as ModifierChain.(ComposeContext, Int) -> ModifierChain
                    val composer = captured as ComposeContext
                    element = ModifierMaterializer.materialize(composer, factory.invoke(EmptyModifier.a, composer, 0))
                }
                return modifier.then(element)
            }
            else -> {
                val current = p1 as ExitState?
                val next = p2 as ExitState?
                return current == ExitState.PostExit && next == ExitState.PostExit && !(captured as ExitContext).transitionState.seeking
            }
        }
    }
}
