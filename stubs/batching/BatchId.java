/*
 * Stand-in for the session recorder's batch id (renamed package "batching"): the recording session
 * and the batch's sequence number in it.
 */
package batching;

import com.bravemex.core.E_2;

public final class BatchId {
    public final E_2 session;
    public final int sequence;

    public BatchId(E_2 session, int sequence) {
        this.session = session;
        this.sequence = sequence;
    }
}
