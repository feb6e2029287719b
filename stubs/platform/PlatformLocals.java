/*
 * Stand-in for Compose's platform composition locals (renamed package "platform").
 */
package platform;

import a0.ProvidableCompositionLocal;
import app.bridge2.CompositionLocals;

public final class PlatformLocals {
    private PlatformLocals() {
    }

    public static final ProvidableCompositionLocal DENSITY = CompositionLocals.localDensity;

    public static final ProvidableCompositionLocal localLayoutDirection = CompositionLocals.localLayoutDirection;
}
