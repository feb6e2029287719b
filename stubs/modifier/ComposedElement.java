/*
 * Stand-in for Compose's ComposedModifier (renamed package "modifier"): an element whose real
 * modifier is made by factory (modifier, composer, changed flags) when the chain is materialized
 * in a composition.
 */
package modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class ComposedElement implements ModifierElement {
    public final Function1<?, ?> inspectorInfo;
    public final Function3<?, ?, ?, ?> factory;

    public ComposedElement(Function1<?, ?> inspectorInfo, Function3<?, ?, ?, ?> factory) {
        this.inspectorInfo = inspectorInfo;
        this.factory = factory;
    }
}
