// Stand-in for a UI toolkit's providable composition local: a value that content composed inside a
// provider reads from its composer.
package a0;

import app.recomposer.m;
import app.recomposer.q_2;

public class ProvidableCompositionLocal {
    private final String name;

    public ProvidableCompositionLocal(String name) {
        this.name = name;
    }

    // Pairs this local with a value, for a provider.
    public ProvidedValue a(Object value) {
        return new ProvidedValue(this, value);
    }

    // The innermost value provided around the composer's current content, or null.
    public Object current(m composer) {
        return ((q_2) composer).current(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
