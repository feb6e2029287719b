/*
 * Stand-in for a renamed Compose modifier adapter (package "compose.layout"): keeps the handler it
 * was remembered for.
 */
package compose.layout;

import kotlin.jvm.functions.Function1;

public final class PresetFactory {
    public final Function1<?, ?> handler;

    public PresetFactory(Function1<?, ?> handler) {
        this.handler = handler;
    }
}
