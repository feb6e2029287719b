/*
 * A Runnable whose action depends on type. Type 0 throws a RuntimeException, type 1 loads the
 * emoji registry inside a trace section, and any other value increments a shared atomic counter in
 * S1_2.
 */
package emoji.startup;

import android.os.Trace;

import com.google.android.gms.internal.measurement.S1_2;

import emoji.compat.EmojiRegistry;

public final class EmojiInitTask implements Runnable {
    public final int type;

    public EmojiInitTask(int i) {
        this.type = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                throw new RuntimeException("Crash Test");
            case 1:
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // The registry is loaded only if it has been configured; otherwise the task
                    // only opens and closes the trace section.
                    if (EmojiRegistry.isConfigured()) {
                        EmojiRegistry.get().load();
                    }
                    return;
                } finally {
                    // The finally block closes the trace section even when loading throws, so
                    // begin and end calls stay paired.
                    Trace.endSection();
                }

            default:
                S1_2.i.incrementAndGet();
                return;
        }
    }
}
