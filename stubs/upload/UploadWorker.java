/*
 * Stand-in for a session recorder's batch uploader (renamed package "upload"): whether an upload
 * runs, the queue with its current session, the logger, the client that sends, the items handed
 * on, and the recorder core told of failures. No server is reached: a client is given.
 */
package upload;

import com.bravemex.core.E_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import logging.Logger;

public class UploadWorker {
    // The queue of sessions to upload; current is the session being uploaded.
    public static final class Store {
        public volatile Object current;

        public synchronized void restore(E_2 session) {
            current = session;
        }
    }

    // The outcome of one send.
    public static final class Result {
        public final int status;
        public final boolean success;
        public final Object items;

        public Result(int status, boolean success, Object items) {
            this.status = status;
            this.success = success;
            this.items = items;
        }
    }

    // What sends a session's batch.
    public interface Client {
        Result send(E_2 session) throws UploadException;
    }

    // The recorder core: told when an upload fails (stop, detail, retry).
    public interface Core {
        void v(boolean stop, String detail, boolean retry);
    }

    public final AtomicBoolean uploading = new AtomicBoolean(false);
    public final Store queue = new Store();
    public final Logger logger;
    public final Client client;
    public Core core;
    public final List<Object> handedOn = new ArrayList<>();

    public UploadWorker(Logger logger, Client client) {
        this.logger = logger;
        this.client = client;
    }

    public synchronized void handleBatch(ArrayList<?> items, boolean success) {
        if (success) {
            handedOn.addAll(items);
        }
    }
}
