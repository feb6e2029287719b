/*
 * Stand-in for one of Play services measurement's merged service request runnables (renamed
 * package "requests"): the kind of request and its argument, run when the client's service
 * connection takes it. No measurement service is reached on this side, so running it sends nothing.
 */
package requests;

import measurement.ServiceClient;

public final class ServiceRequestTask implements Runnable {
    public final ServiceClient client;
    public final Object argument;
    public final boolean flag;
    public final int kind;

    public ServiceRequestTask(ServiceClient client, Object argument, boolean flag, int kind) {
        this.client = client;
        this.argument = argument;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
