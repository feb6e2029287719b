/*
 * Implements a native HTTPS session on an InterceptorChain that init builds once from the
 * configuration. startRequest turns each request into an HttpsTask with the next id from the
 * chain's counter and hands it to the chain's executor, a fixed pool sized to the processor count.
 * A SessionEventForwarder holding this session is added as a chain listener. The delegate is
 * guarded by a fair read-write lock, so many threads can read it while a write waits its turn.
 */
package https

import app.camera.InterceptorChain
import app.dispatch.tasks.DispatchTask
import app.https.SessionEventForwarder
import app.wrapper.DelegateHolder
import com.facebook.react.views.text.b_2
import com.belritra.datacapture.core.internal.module.https.NativeHttpsRequest
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSession
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionConfiguration
import com.belritra.datacapture.core.internal.module.https.NativeHttpsSessionDelegate
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTask
import com.belritra.datacapture.core.internal.module.https.trusts.AllowExpiredCertificatesTrustManager
import network.NetworkInterceptor
import text.StringMatch
import timing.TimeoutConfig
import time.TimeUnitCompat
import java.util.Timer
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class HttpsSessionImpl(
    private val configuration: NativeHttpsSessionConfiguration
) : NativeHttpsSession() {

    private val client: InterceptorChain
    private val delegateLock = ReentrantReadWriteLock(/* Fair */ true)

    private var _delegate: NativeHttpsSessionDelegate? = null

    init {
        // timeoutInterval is scaled by 1000 and read as milliseconds, so 2.5 becomes 2500 ms;
        // toLong truncates any fraction of a millisecond.
        val timeoutConfig = TimeoutConfig(
            StringMatch.toDuration(
                (configuration.timeoutInterval * 1000f).toLong(),
                TimeUnitCompat.MILLISECONDS
            )
        )
        val executor = Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors()
        )
        val taskIdGenerator = DelegateHolder(
            10
        )
        val timeoutTimer: Timer = Timer()
        val sslSocketHandler = b_2(9)
        client = InterceptorChain(
            timeoutConfig,
            executor,
            taskIdGenerator,
            timeoutTimer,
            sslSocketHandler
        )

        // The configuration's cellular flag reaches the chain only through this interceptor.
        client.interceptors.add(NetworkInterceptor(configuration.allowsCellularAccess))

        client.listeners.add(SessionEventForwarder(this))
    }

    override fun getConfiguration(): NativeHttpsSessionConfiguration = configuration

    override fun getDelegate(): NativeHttpsSessionDelegate? = delegateLock.read { _delegate }

    override fun setDelegate(delegate: NativeHttpsSessionDelegate?) {
        delegateLock.write {
            _delegate = delegate
        }
    }

    /**
     * getAndIncrement gives each task in this session a distinct id, even across threads. The task
     * is returned after it is queued, so it may already be running.
     */
    override fun startRequest(request: NativeHttpsRequest): NativeHttpsTask {
        return HttpsTask(
            taskId = (client.taskIdGenerator.value as AtomicInteger).getAndIncrement(),
            nativeRequest = request,
            sslSocketHandler = client.sslSocketHandler,
            dispatcher = client.eventForwarder,
        ).also {
            client.taskExecutor.execute(DispatchTask(22, client, it))
        }
    }

    /**
     * Sets the flag on each AllowExpiredCertificatesTrustManager in the trust-manager array; other
     * entries in that array are left as they are.
     */
    override fun shouldAllowExpiredCertificates(allow: Boolean) {
        ((client.sslSocketHandler.a as SslHolder).trustManager.value as Array<*>)
            .filterIsInstance<AllowExpiredCertificatesTrustManager>()
            .forEach { trustManager -> trustManager.a = allow }
    }
}
