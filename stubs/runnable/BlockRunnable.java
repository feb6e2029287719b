/*
 * Stand-in for the scanning SDK's block runnable (renamed package runnable): runs a Kotlin block;
 * kind is the variant its caller builds.
 */
package runnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BlockRunnable implements Runnable {
    private final int kind;
    private final Function0<Unit> block;

    public BlockRunnable(int kind, Function0<Unit> block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
