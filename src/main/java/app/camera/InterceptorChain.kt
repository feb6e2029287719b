package app.camera

import app.https.SessionEventForwarder
import app.wrapper.DelegateHolder
import com.belritra.datacapture.core.internal.sdk.analytics.NativePropertyBehaviorSubject
import com.facebook.react.views.text.b_2
import java.util.Timer
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutorService
import network.NetworkInterceptor
import timing.TimeoutConfig
import valrotix.mode.Subscription
import valrotix.mode.ValueTracker

/**
 * The client of an HTTPS session: the checks run before each request (interceptors), the executor
 * and timer its tasks run and time out on, the task id counter, the TLS setup, and the forwarders
 * that hear its tasks' events. eventForwarder passes each event on to every forwarder.
 */
class InterceptorChain(
    val timeoutConfig: TimeoutConfig,
    val taskExecutor: ExecutorService,
    val taskIdGenerator: DelegateHolder,
    val timer: Timer,
    val sslSocketHandler: b_2
) {
    val interceptors: MutableSet<NetworkInterceptor> = CopyOnWriteArraySet()
    val forwarders: MutableSet<SessionEventForwarder> = CopyOnWriteArraySet()

    /** The set forwarders, under the name the session adds to. */
    val listeners: MutableSet<SessionEventForwarder>
        get() = forwarders

    val eventForwarder = SessionEventForwarder(this)

    /** As the scan view's analytics manager: the properties the native analytics reads by key. */
    val soundEnabledProperty = NativePropertyBehaviorSubject()
    val hapticEnabledProperty = NativePropertyBehaviorSubject()
    val torchStateProperty = NativePropertyBehaviorSubject()
    val cameraPositionProperty = NativePropertyBehaviorSubject()
    val scanningModeProperty = NativePropertyBehaviorSubject()
    val sessionStopReasonProperty = NativePropertyBehaviorSubject()

    /**
     * The state manager whose properties the trackers follow, the subscription of the trackers to
     * them (replaced on each start), and why scanning stopped last.
     */
    var stateManager: Any? = null
    var subscriptions: Subscription? = null
    val scanningBehaviorTracker = ValueTracker()
    val previewBehaviorTracker = ValueTracker()
    val zoomTracker = ValueTracker()
    val torchTracker = ValueTracker()
    val buttonPositionTracker = ValueTracker()
    var lastStopReason: TimeoutReason? = null
        private set

    fun onScanningStopped(reason: TimeoutReason) {
        lastStopReason = reason
    }
}
