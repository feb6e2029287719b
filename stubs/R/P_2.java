// Stand-in for a UI toolkit's selection handle position (obfuscated package R): where the manager
// puts the start or the end handle.
package R;

public final class P_2 implements k_2 {
    private final O_2 manager;
    private final boolean isStartHandle;

    public P_2(O_2 manager, boolean isStartHandle) {
        this.manager = manager;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public long a() {
        return manager.i(isStartHandle);
    }
}
