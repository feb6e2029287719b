/*
 * Stand-in for one of Play services measurement's merged service call runnables (renamed package
 * "calls"): a call whose answer goes into result, with the app metadata and parameters it sends.
 * No measurement service is reached on this side, so running it leaves result as it is and wakes
 * whoever waits on it.
 */
package calls;

import android.os.Bundle;
import java.util.concurrent.atomic.AtomicReference;
import measurement.ClientMetadata;
import measurement.ServiceClient;

public final class ServiceCallTask implements Runnable {
    public final int kind;
    public final ServiceClient client;
    public final AtomicReference result;
    public final ClientMetadata metadata;
    public final Bundle parameters;

    public ServiceCallTask(int kind, ServiceClient client, AtomicReference result, ClientMetadata metadata,
            Bundle parameters) {
        this.kind = kind;
        this.client = client;
        this.result = result;
        this.metadata = metadata;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        synchronized (result) {
            result.notify();
        }
    }
}
