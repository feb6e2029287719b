// Stand-in for a UI toolkit's selection handle drag observer (obfuscated package R): dragging a
// handle moves that handle in the manager.
package R;

import N.u0_2;

public final class N_2 implements u0_2 {
    private final O_2 manager;
    private final boolean isStartHandle;

    public N_2(O_2 manager, boolean isStartHandle) {
        this.manager = manager;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public void onStart(long startPoint) {
        manager.setHandlePosition(isStartHandle, startPoint);
    }

    @Override
    public void onDrag(long delta) {
        long current = manager.i(isStartHandle);
        manager.setHandlePosition(isStartHandle, s0.c_2.a(s0.c_2.d(current) + s0.c_2.d(delta),
                s0.c_2.e(current) + s0.c_2.e(delta)));
    }

    @Override
    public void onStop() {
    }
}
