// Stand-in for a UI toolkit's provided value: a composition local paired with the value provided
// for it.
package a0;

public final class ProvidedValue {
    public final ProvidableCompositionLocal local;
    public final Object value;

    public ProvidedValue(ProvidableCompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
