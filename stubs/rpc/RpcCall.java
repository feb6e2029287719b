/*
 * Stand-in for a renamed RPC call (package rpc): reportFailure(error) fails the call with error if
 * it has not finished yet, and says whether it did.
 */
package rpc;

import java.io.IOException;

public class RpcCall {
    public IOException failure;
    public boolean done;

    public synchronized boolean reportFailure(IOException error) {
        if (done) {
            return false;
        }
        done = true;
        failure = error;
        return true;
    }
}
