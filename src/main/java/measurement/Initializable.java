/*
 * Component counted in the session's totalComponents when built, with a flag that is set once
 * initialization completes.
 */
package measurement;

public abstract class Initializable extends ServiceTask
{
    public boolean initialized;
    public Initializable(final ClientSession clientSession) {
        super(clientSession);
        ((ClientSession) service).totalComponents++;
    }
    public final void ensureInitialized() {
        if (this.initialized) {
            return;
        }
        throw new IllegalStateException("Not initialized");
    }
    public final void initialize() {
        if (!this.initialized) {
            // The component is marked initialized and counted in initializedComponents only when
            // doInitialize returns false; a true return leaves the flag clear, so initialize can
            // be called again without throwing.
            if (!this.doInitialize()) {
                ((ClientSession) service).initializedComponents.incrementAndGet();
                this.initialized = true;
            }
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }
    public abstract boolean doInitialize();
}
