/*
 * Stand-in for androidx's Worker (WorkManager, an AAR): doWork() runs on a background thread and
 * its result, or what it threw, settles the future a.
 */
package androidx.work;

import barcode.BarcodeSelectionSettings;

public abstract class Worker {
    public final Outcome a = new Outcome();

    public abstract BarcodeSelectionSettings doWork();

    /** The future a worker's outcome settles: i(result) on success, j(error) on failure. */
    public static final class Outcome {
        public BarcodeSelectionSettings result;
        public Throwable error;
        public boolean done;

        public synchronized void i(BarcodeSelectionSettings result) {
            if (!done) {
                this.result = result;
                done = true;
            }
        }

        public synchronized void j(Throwable error) {
            if (!done) {
                this.error = error;
                done = true;
            }
        }
    }
}
