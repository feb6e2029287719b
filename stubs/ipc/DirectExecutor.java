/*
 * Stand-in for the messaging library's direct executor (renamed package "ipc"): runs each command
 * on the calling thread.
 */
package ipc;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
