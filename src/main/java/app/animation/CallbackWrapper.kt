/*
 * Bundles many small no-argument callbacks into one class. `invoke` switches on `id`, casts
 * `target` to the type that branch expects, and then either reads a value, builds an object or
 * runs a side effect. The only state is the fixed `id`/`target` pair, so every caller must pair an
 * id with a target of the matching type or the cast throws `ClassCastException`. Side-effect
 * branches return `Unit`. The action and focus-search branches return a `Boolean`, and the rest
 * return the value they read or build. One branch is reused by `RetryLoopCoroutine` as the source
 * of a snapshot flow.
 */
package app.animation

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.text.AnnotatedString
import animators.EndListener
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTix
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixSession
import database.DatabaseConfig
import database.DatabaseOpenHelper
import decay.DecaySpec
import focus.FocusRequestMode
import focus.FocusRequests
import focus.FocusTransactions
import focus.FocusableTarget
import foundation.ActionNode
import foundation.FocusSearchNode
import gesture.FlingHostNode
import pager.ScrollPosition
import handles.ViewHandle
import holders.DatabaseRef
import interaction.ResetSignal
import interaction.SignalHolder
import java.io.File
import java.util.HashSet
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.layout.Remeasurement as RemeasureTarget
import lazy.SaveableHolder
import listeners.RectListener
import locals.LocalReads
import measure.Remeasure
import modifier.ModifierNode as ChainNode
import modifierlocal.LocalKey
import modifierlocal.LocalUpdateManager
import node.DelegateHolderNode
import node.LayoutDelegate
import node.LayoutPhase
import node.LocalConsumerNode
import node.LookaheadPass
import node.NodeTraversal
import overlays.OverlayUpdater
import platform.PendingHolder
import platform.PlatformLocals
import platform.RunnableWrapper
import platform.ScopeOwner
import a0.ProvidableCompositionLocal as LocalValueKey
import saveable.StateRegistry
import screens.ScannerScreen
import snapshot.SnapshotReader
import snapshot.SnapshotSource
import state.ValueHolder
import state.ValueSource
import text.OffsetTracker
import text.TextSource
import timer.TimerController
import unit.Dimensions
import app.unit.PackedSize
import app.unit.ScreenDensity
import vectors.VectorOps
import viewfinder.ViewfinderKey
import viewfinder.ViewfinderLayout
import views.FadingView
import views.ViewTask

class CallbackWrapper(
    @JvmField val id: Int,
    @JvmField val target: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each branch is independent and nothing carries over between calls. Any `id` outside 0 to 28
     * falls through to the final `else` branch, which wraps the target in a new object.
     */
    override fun invoke(): Any? {
        when (id) {
            // Hands the scope's coroutine context to `ContextValues.read`. `RetryLoopCoroutine`
            // wraps this branch in a snapshot flow, so that flow re-emits whenever the value read
            // here changes.
            0 -> return ContextValues.read((target as CoroutineScope).coroutineContext)
            1 -> {
                val element = target as OptionElement
                val controller: PermanentFlowController? = element.controller
                // `Number.toLong` truncates, so a `timeState` of 250.7 gives a duration of 250.
                // With no controller attached, the duration is reset to 0 rather than left stale.
                element.duration = if (controller != null) (controller.timeState.value as Number).toLong() else 0L
                return Unit
            }
            2 -> {
                (target as ActionNode).onAction.invoke()
                // Always reports `true` once the action has run, whatever the action did.
                return true
            }
            3 -> {
                // Looks for the first matching node, first along the delegates, then among the children.
                val root: ChainNode = target as FocusSearchNode
                // The outer loop walks the node's delegate chain. A holder with exactly one
                // matching delegate is followed directly. Several matches are stacked in `pending`
                // and popped one at a time. Once `current` becomes null, the search moves on to
                // the node's children below.
                var current: ChainNode? = root.node
                var pending: MutableVector<ChainNode>? = null
                // `found` does two jobs: while expanding a holder it counts matching delegates,
                // and after a focus attempt it holds 1 or 0 as the result. It is reset on every
                // pass so a delegate count never leaks into the result.
                var found = 0
                while (true) {
                    val mode = FocusRequestMode.DEFAULT
                    found = 0
                    // Reached only when the delegate chain is exhausted without a focus target.
                    // The search then descends into the child subtree.
                    if (current == null) {
                        val start = root.node
                        if (!start.isAttached) {
                            throw IllegalStateException("visitChildren called on an unattached node")
                        }
                        // An explicit stack starting with room for 16 nodes. Nodes are taken with
                        // `removeLast`, so the most recently pushed node is visited first.
                        val queue = MutableVector<ChainNode>(arrayOfNulls<ChainNode>(16))
                        val firstChild = start.child
                        // With no direct child, the children found by `NodeTraversal.addChildren`
                        // are pushed instead of a single node.
                        if (firstChild == null) {
                            NodeTraversal.addChildren(queue, start)
                        } else {
                            queue.c(firstChild)
                        }
                        search@ while (queue.r()) {
                            var visited: ChainNode? = VectorOps.removeLast(1, queue) as ChainNode
                            // When the 0x400 bit is missing from `aggregateKinds`, the node itself
                            // is not examined and only its children are queued.
                            if ((visited!!.aggregateKinds and 0x400) == 0) {
                                NodeTraversal.addChildren(queue, visited)
                                continue
                            }
                            // Walks down the child chain to the first node whose own `kinds`
                            // carries the 0x400 bit.
                            while (visited != null) {
                                if ((visited.kinds and 0x400) != 0) {
                                    var branches: MutableVector<ChainNode>? = null
                                    while (visited != null) {
                                        // The first `FocusableTarget` reached ends the whole
                                        // subtree search. If it can take focus it is requested
                                        // directly; otherwise `FocusTransactions.perform` is
                                        // called with 7 and the default mode. Success sets `found`
                                        // to 1.
                                        if (visited is FocusableTarget) {
                                            found = if (visited.fetchProperties().canFocus) {
                                                if (FocusRequests.request(visited)) 1 else 0
                                            } else {
                                                if (FocusTransactions.perform(visited, 7, mode)) 1 else 0
                                            }
                                            break@search
                                        }
                                        // Expands delegate holders the same way as the outer loop,
                                        // but with a local `branches` stack.
                                        if ((visited.kinds and 0x400) != 0 && visited is DelegateHolderNode) {
                                            var delegate = visited.delegate
                                            var count = 0
                                            while (delegate != null) {
                                                if ((delegate.kinds and 0x400) != 0) {
                                                    if (++count == 1) {
                                                        visited = delegate
                                                    } else {
                                                        if (branches == null) {
                                                            branches = MutableVector<ChainNode>(arrayOfNulls<ChainNode>(16))
                                                        }
                                                        if (visited != null) {
                                                            branches.c(visited)
                                                            visited = null
                                                        }
                                                        branches.c(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            // Exactly one matching delegate: continue straight
                                            // into it without using the stack.
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // Takes the next stacked branch. An empty or absent stack
                                        // gives null, which ends this chain.
                                        visited = NodeTraversal.pop(branches)
                                    }
                                    break
                                }
                                visited = visited.child
                            }
                        }
                        // The subtree search runs only once, so the outer loop stops here whether
                        // or not a target was found.
                        break
                    }
                    // A focus target on the delegate chain itself is tried before any child is
                    // visited.
                    if (current is FocusableTarget) {
                        found = if (current.fetchProperties().canFocus) {
                            if (FocusRequests.request(current)) 1 else 0
                        } else {
                            if (FocusTransactions.perform(current, 7, mode)) 1 else 0
                        }
                        break
                    }
                    if ((current.kinds and 0x400) != 0 && current is DelegateHolderNode) {
                        var delegate = current.delegate
                        while (delegate != null) {
                            if ((delegate.kinds and 0x400) != 0) {
                                // Example: a holder has three matching delegates A, B, C. A
                                // becomes `current` at count 1. At B, A is moved onto `pending`
                                // and `current` is cleared, then B is pushed. C is pushed too.
                                // That leaves A, B and C stacked with `found` at 3, so the next
                                // node is popped from `pending`.
                                if (++found == 1) {
                                    current = delegate
                                } else {
                                    if (pending == null) {
                                        pending = MutableVector<ChainNode>(arrayOfNulls<ChainNode>(16))
                                    }
                                    if (current != null) {
                                        pending.c(current)
                                        current = null
                                    }
                                    pending.c(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (found == 1) {
                            continue
                        }
                    }
                    // A null pop, meaning nothing is stacked, sends the next pass into the child
                    // search above.
                    current = NodeTraversal.pop(pending)
                }
                // `true` only when a focus request or transaction reported success.
                return found != 0
            }
            // Returns the target unchanged. The cast only checks its type.
            4 -> return target as com.belritra.datacapture.barcode.internal.module.find.serialization.b_2
            5 -> {
                val key: LocalValueKey = PlatformLocals.DENSITY
                val node = target as FlingHostNode
                // Reads the density the node sees at its position through `LocalReads`. The decay
                // animation therefore matches that density, and each call replaces the animation
                // stored in `node.config`.
                val density = LocalReads.currentValue(node, key) as ScreenDensity
                val spec = DecaySpec(density)
                val animation = DecayAnimation(spec)
                node.config.animation = animation
                return Unit
            }
            6 -> return (target as ValueHolder).current
            7 -> return (target as ValueSource).compute()
            8 -> {
                (target as ActionRunner).invoke()
                return Unit
            }
            9 -> {
                val layout = target as ViewfinderLayout
                // Every registered listener receives the same current viewfinder rect, along with
                // the key it was registered under.
                for (entry in layout.listeners.entries) {
                    val key = entry.key as ViewfinderKey
                    (entry.value as RectListener).onRectChanged(key, layout.viewFinderRect)
                }
                return Unit
            }
            10 -> {
                val config = target as DatabaseConfig
                val helper: SQLiteOpenHelper
                // Only a named database with `useNoBackupDirectory` set is relocated, to an
                // absolute path inside the context's no-backup files directory. Otherwise the
                // configured name, possibly null, is passed through as it is.
                if (config.name != null && config.useNoBackupDirectory) {
                    val context: Context = config.context
                    val noBackupFilesDir = context.noBackupFilesDir
                    val name = config.name
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    // Each helper gets its own new `DatabaseRef`.
                    val ref = DatabaseRef(2)
                    helper = DatabaseOpenHelper(config.context, absolutePath, ref, config.callback, config.allowDataLossOnRecovery)
                } else {
                    val ref = DatabaseRef(2)
                    helper = DatabaseOpenHelper(config.context, config.name, ref, config.callback, config.allowDataLossOnRecovery)
                }
                // The write-ahead-logging setting is applied before the helper is returned, so it
                // is in place before the caller first opens the database.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                return helper
            }
            11 -> {
                val session: NativeValroTixSession = (target as NativeValroTix).session
                return session
            }
            12 -> {
                val updater = target as OverlayUpdater
                // Once the updater is released, nothing is refreshed and nothing more is posted.
                // Otherwise each overlay is updated, and `updateTask`, wrapped in a
                // `RunnableWrapper`, is posted on the handle's view to run 30 ms later.
                if (!updater.isReleased) {
                    for (overlay in updater.overlays.values) {
                        updater.update(overlay)
                    }
                    val handle: ViewHandle = updater.handle
                    val task = updater.updateTask
                    val runnable = RunnableWrapper(3, task)
                    (handle.view as com.belritra.datacapture.core.internal.sdk.ui.overlay.d_2).postDelayed(runnable, 30L)
                }
                return Unit
            }
            13 -> {
                // A remeasure is requested only when the target's `j` field holds a node. With
                // null, nothing happens.
                val item: RemeasureTarget? = (target as androidx.compose.foundation.lazy.layout.a_2).j
                if (item != null) {
                    Remeasure.request(item)
                }
                return Unit
            }
            14 -> {
                val registry = target as StateRegistry
                // Starts the saveable holder with an empty map of restored values over the given
                // registry.
                return SaveableHolder(registry, emptyMap())
            }
            15 -> {
                val manager = target as LocalUpdateManager
                var i = 0
                // The flag is cleared before collecting. `layoutNodes`/`layoutNodeKeys` and
                // `modifierNodes`/`modifierNodeKeys` are parallel vectors, paired by index.
                // Consumers reachable from each attached entry are gathered into a `HashSet`, so a
                // consumer reached from several entries is updated once. Both pairs are emptied
                // with `j()` whether or not their nodes were attached, and `updateLocals` runs
                // only after all entries are processed.
                manager.invalidated = false
                val set = HashSet<LocalConsumerNode>()
                val layoutNodes = manager.layoutNodes
                val layoutNodeCount = layoutNodes.o()
                val layoutNodeKeys = manager.layoutNodeKeys
                if (layoutNodeCount > 0) {
                    val items = layoutNodes.n()
                    var j = 0
                    do {
                        val layoutNode = items[j] as LayoutNode
                        val key = layoutNodeKeys.n()[j] as LocalKey
                        // Detached layout nodes are skipped but still dropped from the queue
                        // below.
                        if (layoutNode.nodes.e.isAttached) {
                            LocalUpdateManager.collectConsumers(layoutNode.nodes.e, key, set)
                        }
                    } while (++j < layoutNodeCount)
                }
                layoutNodes.j()
                layoutNodeKeys.j()
                val modifierNodes = manager.modifierNodes
                val modifierNodeCount = modifierNodes.o()
                val modifierNodeKeys = manager.modifierNodeKeys
                if (modifierNodeCount > 0) {
                    val items = modifierNodes.n()
                    do {
                        val modifierNode: ChainNode = items[i] as LocalConsumerNode
                        val key = modifierNodeKeys.n()[i] as LocalKey
                        if (modifierNode.isAttached) {
                            LocalUpdateManager.collectConsumers(modifierNode, key, set)
                        }
                    } while (++i < modifierNodeCount)
                }
                modifierNodes.j()
                modifierNodeKeys.j()
                // The set gives no ordering guarantee among consumers.
                for (consumer in set) {
                    consumer.updateLocals()
                }
                return Unit
            }
            16 -> {
                val layoutDelegate: LayoutDelegate = (target as LayoutNode).layoutDelegate
                // Marks the measure pass dirty, and also the lookahead pass when the node has one.
                layoutDelegate.measureDelegate.markDirty()
                val lookahead: LookaheadPass? = layoutDelegate.lookaheadDelegate
                if (lookahead != null) {
                    lookahead.dirty = true
                }
                return Unit
            }
            17 -> {
                val delegate = target as LayoutNodeLayoutDelegate.MeasurePassDelegate
                LayoutNodeLayoutDelegate.MeasurePassDelegate.A(delegate)
                // The phase is `LAYING_OUT` only between the two helper calls and is set back to
                // `IDLE` afterwards.
                delegate.k(LayoutPhase.LAYING_OUT)
                delegate.d().measureResult.d()
                LayoutNodeLayoutDelegate.MeasurePassDelegate.y(delegate)
                delegate.k(LayoutPhase.IDLE)
                return Unit
            }
            18 -> {
                val layoutDelegate = target as LayoutDelegate
                // Remeasures the outer coordinator with the constraints from the last measurement.
                layoutDelegate.outer().remeasure(layoutDelegate.lastConstraints)
                return Unit
            }
            19 -> {
                val coordinator = (target as NodeCoordinator).wrappedBy
                if (coordinator != null) {
                    // A coordinator with no wrapper has nothing to invalidate.
                    coordinator.invalidateLayer()
                }
                return Unit
            }
            20 -> {
                jh.E_2.e((target as ScopeOwner).scope, null)
                return Unit
            }
            21 -> {
                (target as PendingHolder).pending = null
                return Unit
            }
            22 -> {
                val timer = target as TimerController
                // The update listener is detached before the fade starts. The overlay view then
                // animates to alpha 0, and its `ViewTask` runs when the animation ends.
                timer.updateListener = null
                val view = (timer.host as ScannerScreen).binding.overlayView as FadingView
                val task = ViewTask(view, 0)
                view.animate().alpha(0.0f).setListener(EndListener(task))
                return Unit
            }
            23 -> return SnapshotReader(target as SnapshotSource)
            24 -> return target as AnnotatedString
            25 -> {
                val signal = ResetSignal.INSTANCE
                (target as SignalHolder).state.value = signal
                return Unit
            }
            26 -> return (target as TextSource).current()
            27 -> return OffsetTracker(target as ScrollPosition, 0.0f)
            28 -> {
                val size = target as Dimensions
                // Width and height are packed into one value, which is then wrapped in a
                // `PackedSize`.
                val packed = com.facebook.imagepipeline.nativecode.b_2.c(size.width, size.height)
                return PackedSize(packed)
            }
            else -> return com.belritra.datacapture.core.internal.module.ui.j_2(
                target as com.belritra.datacapture.core.internal.module.ui.i_2
            )
        }
    }
}
