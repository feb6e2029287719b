// Stand-in for a UI toolkit's providable composition local: a value that content composed inside a
// provider reads from its composer.
package a0;

import app.recomposer.Composer;
import app.recomposer.ComposerImpl;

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
    public Object current(Composer composer) {
        return ((ComposerImpl) composer).current(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
