package measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * A measurement session's client of the measurement service: the calls enqueued for it, which wait
 * until a service connection takes them (none is made on this side), and the app metadata a call
 * carries.
 */
public class ServiceClient extends Initializable {
    public final List<Runnable> pending = new ArrayList<>();

    public ServiceClient(ClientSession session) {
        super(session);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }

    public synchronized void enqueue(Runnable call) {
        pending.add(call);
    }

    public ClientMetadata collectMetadata(boolean forService) {
        AppIdentity identity = ((ClientSession) service).getIdentity();
        return new ClientMetadata(identity.getAppId(), identity.getGoogleAppId(), forService);
    }
}
