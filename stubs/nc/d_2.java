// Stand-in for an obfuscated pick session queue (package nc): i queues a session to work on.
package nc;

import com.belritra.datacapture.barcode.internal.module.pick.capture.c_2;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class d_2 {
    public final Queue<c_2> sessions = new ConcurrentLinkedQueue<>();

    public void i(c_2 session) {
        sessions.add(session);
    }
}
