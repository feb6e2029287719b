/*
 * Runnable whose kind picks one of two deferred jobs. Kind 0 applies consent from a Bundle on a
 * ServiceSession when the session's Google app id is empty, and only logs otherwise. Kind 1
 * commits a LogRecord on an EventLogger, clears its pendingRecord and queues a request on the
 * service client.
 */
package measurement;

import android.os.Bundle;
import android.text.TextUtils;

public final class DeferredTask implements Runnable
{
    public final int kind;
    public Object target;
    public long timestamp;
    public Object owner;
    public DeferredTask(final EventLogger owner, final LogRecord target, final long timestamp) {
        this.kind = 1;
        this.target = target;
        this.timestamp = timestamp;
        this.owner = owner;
    }
    /**
     * Leaves target, owner and timestamp unset, so they must be assigned before run; run casts
     * target to ServiceSession and owner to Bundle.
     */
    public DeferredTask() {
        this.kind = 0;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final ServiceSession target = (ServiceSession)this.target;
                if (TextUtils.isEmpty((CharSequence)((ClientSession)target.service).getIdentity().getGoogleAppId())) {
                    target.applyConsent((Bundle)this.owner, 0, this.timestamp);
                }
                else {
                    target.getLogger().info.log("Using developer consent only; google app id found");
                }
                return;
            }
            default: {
                final EventLogger owner = (EventLogger)this.owner;
                owner.commitRecord((LogRecord)this.target, false, this.timestamp);
                owner.pendingRecord = null;
                final ServiceClient client = ((ClientSession) owner.service).getServiceClient();
                // The thread and initialization checks run before the request is enqueued.
                client.checkThread();
                client.ensureInitialized();
                client.enqueue(new requests.ServiceRequestTask(client, null, false, 14));
                return;
            }
        }
    }
}
