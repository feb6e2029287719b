package app.bridge2

import android.os.Build
import android.view.View
import channel.ChannelClosedException
import channel.SendTarget
import channel.SignalTarget
import content.ContentItem
import content.ContentRelay
import content.ContentState
import flow.EventStream
import flowcontrol.AbortCollectionException
import kotlin.collections.IndexedValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import platform.Api34Impl
import platform.ViewHost
import screen.ContentStateHolder
import sink.IndexedSink
import state.StateHolder
import state.StateValue
import util.TargetPair

/**
 * Flow collector that hands each emitted value to one target.
 * [kind] selects how the value is delivered to [target].
 */
class CollectorAdapter(@JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?> {

    constructor(channel: SendTarget) : this(5, channel)

    /** Emits to the pair's stream first, then passes the value to its sink. */
    suspend fun emitIndexed(value: IndexedValue<*>) {
        ((target as TargetPair).second as EventStream).emit(value)
        ((target as TargetPair).first as IndexedSink).accept(value)
    }

    suspend fun emitContent(item: ContentItem) {
        // Only a closed receiver is tolerated; a wrong target type still throws.
        try {
            var relay = target as ContentRelay
            relay.receiver.accept(item)
        } catch (ignored: ChannelClosedException) {
            // a closed receiver drops the item
        }
    }

    /**
     * Each branch casts target and value, so a kind that doesn't match them throws
     * ClassCastException. Kinds outside 0–7 fall to the content-state branch.
     */
    override suspend fun emit(v: Any?) {
        when (kind) {
            0 -> {
                // Any Number is narrowed to Float, so large Longs or precise Doubles lose
                // precision.
                var x = (v as Number).toFloat()
                var cr = (target as FloatValueHolder).listener
                cr.onValue(x)
            }

            // The emitted value is never read: each emission only triggers an update, and below
            // API 34 it does nothing.
            1 -> { var ss = target as ViewHost; if (Build.VERSION.SDK_INT >= 34) { Api34Impl.update(ss.owner(), ss.view as View) } }
            2 -> (target as StateHolder).current.set(v as StateValue)
            3 -> {
                // keep the value, then stop the collection
                (target as Ref.ObjectRef<Any?>).element = v
                // Passing this adapter lets a catcher tell this collector's abort apart from
                // others.
                throw AbortCollectionException(this)
            }

            4 -> emitIndexed(v as IndexedValue<*>)
            5 -> (target as SendTarget).send(v)
            6 -> emitContent(v as ContentItem)
            7 -> (target as SignalTarget).offer(v as Unit)

            else -> {
                (target as ContentStateHolder).state.value = v as ContentState
            }
        }
    }
}
