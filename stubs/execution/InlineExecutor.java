/*
 * Stand-in for Play services' merged executor class (renamed package "execution"): runs each
 * command at once on the calling thread (the kind only told the original's roles apart).
 */
package execution;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
