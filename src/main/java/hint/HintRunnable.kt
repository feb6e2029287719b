/*
 * Runs one of many unrelated tasks from a single Runnable type, chosen by the integer kind, with
 * the two untyped slots first and second cast to whatever that kind expects. Kinds 0 to 2 serve
 * HintPresenter: 0 and 1 forward an update or show operation to the hint view's own queue, and 2
 * runs the hide animation and then continues the presenter. The other kinds report a bridge index,
 * pass bitmaps to diagnostics or a cache, tag views, apply playback session updates, deliver
 * player messages, upload crash reports, send a player event, relay a renderer event, upload a
 * batch, deliver a typeface, run a view callback, and publish source duration and seekability.
 * Callers must pair each kind with the matching argument types, or run fails with
 * ClassCastException.
 */
package hint

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Handler
import android.util.LongSparseArray
import android.view.View
import audio.RendererEvent
import audio.RendererHost
import audio.ResponseHolder
import bridge.BridgeCallback
import cache.BitmapCache
import cache.CacheEntry
import com.bravemex.core.E_2
import com.belritra.datacapture.core.internal.module.device.a_2
import util.Assertions
import common.DeviceInfo
import common.ReadableIndex
import diagnostics.DiagnosticManager
import app.holder.MultiTypeHolder
import events.EventPayload
import extractor.FixedPositionHolder
import extractor.PositionHolder
import fonts.TypefaceSpanExt
import java.util.concurrent.CountDownLatch
import media.MediaTimeline as ComposerEmptyMarker
import playback.LayoutConstants
import player.DeliveryMessage
import player.PeriodHolder
import player.PlaybackException
import player.PlaybackTimeline
import player.SessionHolder
import player.SessionKey
import player.SessionState
import player.TimelineHolder
import presets.PresetFactory
import transport.Priority
import refs.ReferenceHolder
import app.crashlytics.CrashlyticsReportSender
import source.PeriodId
import source.PlaybackStateNotifier
import app.work.DispatchRunnable
import transport.EventRuntime as Deprecation
import transport.DeliveryContext as TransportContextInfo
import upload.UploadException
import upload.UploadWorker

internal class HintRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    /**
     * Kind 14 stores the callback in first and the view in second, the reverse of the parameter
     * order.
     */
    constructor(view: View, function: (View) -> Unit) : this(14, function, view)

    /**
     * Kind 2 stores the presenter in first and the holder in second.
     */
    constructor(holder: HintHolder, presenter: HintPresenter) : this(2, presenter, holder)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Forwards an update to the hint view's queue, tagged 21; if the holder has been
            // collected, nothing is posted.
            0 -> {
                val presenter = this.first as HintPresenter
                val operation = this.second as UpdateOperation
                val holder = presenter.hintViewRef.get()
                if (holder != null) {
                    (holder as HintViewHolder).hintView.value.post(DispatchRunnable(holder, operation, presenter, 21))
                }
            }

            // Same as kind 0, but for a show operation, tagged 20.
            1 -> {
                val hintPresenter = this.first as HintPresenter
                val showOperation = this.second as ShowOperation
                val hintViewHolder = hintPresenter.hintViewRef.get()
                if (hintViewHolder != null) {
                    (hintViewHolder as HintViewHolder).hintView.value.post(
                        DispatchRunnable(hintViewHolder, showOperation, hintPresenter, 20)
                    )
                }
            }

            2 -> {
                // hides the hint, then continues with the presenter's next operation
                val holder = this.second as HintHolder
                val presenter = this.first as HintPresenter
                val then = a_2(21, presenter)
                val viewHolder = holder as HintViewHolder
                // A null token removes every pending callback and message on the holder's handler,
                // so work queued earlier cannot fire during the hide.
                viewHolder.handler.value.removeCallbacksAndMessages(null)
                val hideAnimator = viewHolder.hideAnimator
                hideAnimator.value.animateTo(0.0f)
                val showAnimator = viewHolder.showAnimator
                val animation = showAnimator.value
                animation.animateTo(viewHolder.animationDuration.value.toFloat())
                val listener = AnimationEndCallback(animation, a_2(19, then))
                val listeners = animation.endListeners
                // The contains check keeps an equal listener from being registered twice when
                // hides repeat.
                if (!listeners.contains(listener)) {
                    listeners.add(listener)
                }
                // When the style turns animation off, both animators jump straight to their end
                // values instead of animating.
                if (!viewHolder.animatedIntoView) {
                    hideAnimator.value.skipToEnd()
                    showAnimator.value.skipToEnd()
                }
            }

            3 -> {
                val callback = this.second
                val index = this.first as ReadableIndex
                val result = index.currentIndex()
                val bridgeCallback = callback as BridgeCallback
                bridgeCallback.onResult(result)
            }

            4 -> {
                val manager = this.first as DiagnosticManager
                val bitmap = this.second as Bitmap
                DiagnosticManager.handleBitmap(manager, bitmap)
            }

            5 -> {
                val entry = this.first as CacheEntry<*>
                val array = this.second as LongSparseArray<*>
                BitmapCache.update(entry, array)
            }

            6 -> {
                val factory = this.first as PresetFactory
                val views = this.second as Array<View>
                // A tag key of -1 disables that step; with a timestamp key, each view gets its own
                // System.nanoTime reading.
                if (factory.timestampTagKey != -1) {
                    for (view in views) {
                        view.setTag(factory.timestampTagKey, System.nanoTime())
                    }
                }
                if (factory.clearTagKey != -1) {
                    for (view in views) {
                        view.setTag(factory.clearTagKey, null)
                    }
                }
            }

            // Playback updates are acknowledged in batches. The new state applies only when
            // pendingAcks reaches zero; for example 3 pending minus 2 acked leaves 1, and the
            // update is skipped until a later one acks the last 1. A discontinuity flagged by any
            // update in the batch stays set until then.
            7 -> {
                val session = this.first as SessionState
                val update = this.second as LayoutConstants
                session.pendingAcks -= update.acks
                val remainingAcks = session.pendingAcks
                if (update.hasDiscontinuity) {
                    session.pendingReason = update.reason
                    session.hasPendingDiscontinuity = true
                }
                if (remainingAcks == 0) {
                    val newState = update.state as PlaybackTimeline
                    val timeline = newState.timeline
                    // Going from a non-empty timeline to an empty one resets the masking index to
                    // -1 and the masking position to 0.
                    if (!session.currentState.timeline.isEmpty() && timeline.isEmpty()) {
                        session.maskingIndex = -1
                        session.maskingPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        val timelines = (timeline as TimelineHolder).timelines.asList()
                        // Each child timeline is handed to the holder at the same index, so the
                        // counts must match or checkState throws.
                        Assertions.checkState(timelines.size == session.holders.size)
                        for (index in timelines.indices) {
                            (session.holders[index] as PeriodHolder).timeline = timelines[index] as ComposerEmptyMarker
                        }
                    }
                    // Keeps this constant unless a discontinuity with a real position change
                    // supplies a position.
                    var positionUs = -9223372036854775807L
                    var positionChanged = true
                    if (session.hasPendingDiscontinuity) {
                        // The position counts as unchanged only when both the period id and the
                        // start position equal the current state.
                        if (newState.periodId == session.currentState.periodId &&
                            newState.startPositionUs == session.currentState.positionUs
                        ) {
                            positionChanged = false
                        }
                        if (positionChanged) {
                            // For content periods in a non-empty timeline, getPeriod fills the
                            // reused session.period and its window offset is added; for example, a
                            // start of 2,000,000 plus an offset of 500,000 gives 2,500,000. Ad
                            // periods and empty timelines use the start position as it is.
                            if (!timeline.isEmpty() && !newState.periodId.isAd()) {
                                val periodId = newState.periodId
                                val startPositionUs = newState.startPositionUs
                                val uid = periodId.uid
                                val period = session.period
                                timeline.getPeriod(uid, period)
                                positionUs = startPositionUs + period.positionInWindowUs
                            } else {
                                positionUs = newState.startPositionUs
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L
                        positionChanged = false
                    }
                    // Cleared before update, so the next batch starts without a stale
                    // discontinuity.
                    session.hasPendingDiscontinuity = false
                    session.update(newState, 1, positionChanged, session.pendingReason, positionUs, -1, false)
                }
            }

            8 -> {
                val message = this.second as DeliveryMessage
                try {
                    // The empty block only acquires and releases the message's monitor, so
                    // delivery waits for any thread that currently holds it.
                    synchronized(message) {}
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        // The message is marked processed even when the handler throws.
                        message.markProcessed(true)
                    }
                } catch (e: PlaybackException) {
                    // A PlaybackException is logged, then rethrown unchecked; other exceptions
                    // propagate after the finally block.
                    Assertions.logError(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        e
                    )
                    throw RuntimeException(e)
                }
            }

            9 -> {
                val sender = this.first as CrashlyticsReportSender
                try {
                    val transport = sender.transport
                    val priority = Priority.HIGHEST
                    // The transport context is re-derived with HIGHEST priority before the upload
                    // is requested.
                    val context = (transport.context as TransportContextInfo).withPriority(priority)
                    Deprecation.getInstance().uploader.upload(context, 1)
                } catch (e: Exception) {
                    // a failed upload must not keep the latch from being released
                }
                (this.second as CountDownLatch).countDown()
            }

            10 -> {
                val holder = this.first as MultiTypeHolder
                val key = this.second as SessionKey
                synchronized(key) {}
                val sessionHolder = holder.listener as SessionHolder
                val sdkVersion = DeviceInfo.sdkVersion
                val collector = sessionHolder.owner.collector
                // Sends event 1013 with the event time of the queue's reading period.
                collector.sendEvent(
                    collector.eventTimeFor(collector.queue.readingPeriod as PeriodId),
                    1013,
                    EventPayload(25)
                )
            }

            11 -> {
                val event = this.second as RendererEvent
                val dispatcher = ((this.first as ReferenceHolder).target as RendererHost).eventDispatcher
                val handler = dispatcher.handler as Handler?
                if (handler != null) {
                    handler.post(ResponseHolder(dispatcher, event, 2))
                }
            }

            12 -> {
                val config = this.second as E_2
                val worker = this.first as UploadWorker
                val uploading = worker.uploading
                val store = worker.queue
                // The store's current value is captured before sending, so a failed upload can put
                // it back.
                val current = store.current as E_2
                try {
                    worker.logger.debug("Starting batch upload.")
                    val result = worker.client.send(config)
                    // The returned items are handled only when the status is 1 and success is set.
                    if (result.status == 1 && result.success) {
                        worker.handleBatch(result.items as ArrayList<*>, true)
                    }
                } catch (e: UploadException) {
                    store.restore(current)
                    val core = worker.core
                    // The exception detail is passed on only when core is non-null.
                    if (core != null) {
                        core.v(true, e.detail, true)
                    }
                } finally {
                    // Cleared in finally, so the uploading flag is released whether the send
                    // succeeds, fails or throws.
                    uploading.set(false)
                }
            }

            13 -> {
                (this.first as TypefaceSpanExt).onTypeface(this.second as Typeface)
            }

            14 -> {
                val block = this.first as (View) -> Unit
                block.invoke(this.second as View)
            }

            else -> {
                val notifier = this.first as PlaybackStateNotifier
                val metadata = notifier.metadata
                val holder = this.second as PositionHolder
                // Without metadata the supplied holder is used; with metadata a fixed holder at
                // the constant replaces it. The duration below is still read from the supplied
                // holder.
                notifier.positionHolder = if (metadata == null) holder else FixedPositionHolder(-9223372036854775807L)
                notifier.durationUs = holder.durationUs()
                // The source counts as unbounded only when its length is unknown and the holder
                // reports the constant duration; unbounded sets dataType 7, otherwise 1.
                val unbounded = !notifier.isLengthKnown && holder.durationUs() == -9223372036854775807L
                notifier.isLive = unbounded
                notifier.dataType = if (unbounded) 7 else 1
                // Once prepared, changes go straight to the listener; before that, preparation is
                // given the chance to finish.
                if (notifier.prepared) {
                    val durationUs = notifier.durationUs
                    val seekable = holder.isSeekable()
                    val live = notifier.isLive
                    notifier.listener.onSourceInfo(seekable, live, durationUs)
                } else {
                    notifier.maybeFinishPrepare()
                }
            }
        }
    }
}
