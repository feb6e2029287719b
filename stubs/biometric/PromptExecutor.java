/*
 * Stand-in for the renamed androidx.biometric executors: kind 0 runs the prompt's callbacks and
 * kind 1 the default negative button handler; both run tasks on the main thread.
 */
package biometric;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class PromptExecutor implements Executor {
    private final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PromptExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
