/*
 * Runnable that fills a shared AtomicReference for a thread waiting on it. Kinds 1 to 4 and any
 * other kind besides 0 each read one config flag for the session's app id (boolean, string, long,
 * double and int respectively), store it while holding the reference's lock and notify. Kind 0
 * instead queues a ServiceCallTask on the service client and hands it the reference, along with
 * the stored default parameters or an empty Bundle.
 */
package measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultTask implements Runnable
{
    public final int kind;
    /**
     * Serves as both the output slot and the monitor: notify wakes only a thread waiting on this
     * same object, so a reader must synchronize on it.
     */
    public AtomicReference result;
    public ServiceSession target;
    public SyncResultTask(final ServiceSession target, final AtomicReference result, final int kind) {
        this.kind = kind;
        this.result = result;
        this.target = target;
    }
    /**
     * Leaves result and target null until they are assigned from outside, and run uses both.
     */
    public SyncResultTask() {
        this.kind = 0;
    }
    private final void populateResult() {
        synchronized (this.result) {
            final AtomicReference result = this.result;
            try {
                final ClientSession session = (ClientSession) target.service;
                result.set(session.config.getDoubleFlag(session.getIdentity().getAppId(), AdapterState.DOUBLE_FLAG));
            }
            finally {
                this.result.notify();
            }
        }
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final app.animation.BaseComponent component = this.target;
                final Bundle saved = component.getStore().defaultParams.read();
                final ServiceClient client = ((ClientSession) component.service).getServiceClient();
                Bundle bundle;
                // A missing saved Bundle is replaced by an empty one, so the call always gets a
                // Bundle.
                if (saved == null) {
                    bundle = new Bundle();
                }
                else {
                    bundle = saved;
                }
                // The thread and initialization checks come before metadata is collected and the
                // task is enqueued.
                client.checkThread();
                client.ensureInitialized();
                final ClientMetadata metadata = client.collectMetadata(false);
                // Kind 0 does not notify here; the reference is handed to the queued task instead.
                client.enqueue(new calls.ServiceCallTask(7, client, this.result, metadata, bundle));
                return;
            }
            case 1: {
                synchronized (this.result) {
                    final AtomicReference result = this.result;
                    try {
                        final ClientSession session = (ClientSession) target.service;
                        final CipherUtils config = session.config;
                        final String appId = session.getIdentity().getAppId();
                        // getClass() throws NullPointerException if config is null, before the
                        // flag is read.
                        config.getClass();
                        result.set(config.isFlagEnabled(appId, AdapterState.BOOLEAN_FLAG));
                    }
                    finally {
                        this.result.notify();
                    }
                }
                return;
            }
            case 2: {
                synchronized (this.result) {
                    final AtomicReference result2 = this.result;
                    try {
                        final ClientSession session = (ClientSession) target.service;
                        final CipherUtils config = session.config;
                        final String appId = session.getIdentity().getAppId();
                        config.getClass();
                        result2.set(config.getStringFlag(appId, AdapterState.STRING_FLAG));
                    }
                    finally {
                        this.result.notify();
                    }
                }
                return;
            }
            case 3: {
                synchronized (this.result) {
                    final AtomicReference result3 = this.result;
                    try {
                        final ClientSession session = (ClientSession) target.service;
                        result3.set(session.config.getLongFlag(session.getIdentity().getAppId(), AdapterState.LONG_FLAG));
                    }
                    finally {
                        this.result.notify();
                    }
                }
                return;
            }
            case 4: {
                this.populateResult();
                return;
            }
            // Any kind not matched above, including negative ones, reads the int flag.
            default: {
                synchronized (this.result) {
                    final AtomicReference result4 = this.result;
                    try {
                        final ClientSession session = (ClientSession) target.service;
                        result4.set(session.config.getIntFlag(session.getIdentity().getAppId(), AdapterState.INT_FLAG));
                    }
                    finally {
                        this.result.notify();
                    }
                }
                return;
            }
        }
    }
}
