// Stand-in for Compose's SemanticsConfiguration: the semantics properties of one element, by key.
// y is the obfuscated name the callers use for set.
package androidx.compose.ui.semantics;

import accessibility.SemanticsReceiver;
import java.util.LinkedHashMap;
import java.util.Map;
import semantics.SemanticsKey;

public final class SemanticsConfiguration implements SemanticsReceiver {
    private final Map<SemanticsKey<?>, Object> props = new LinkedHashMap<>();

    @Override
    public <T> void set(SemanticsKey<T> key, T value) {
        props.put(key, value);
    }

    // The stored value, or what defaultValue gives when the key was never set (Compose's
    // getOrElseNullable).
    @SuppressWarnings("unchecked")
    public <T> T n(SemanticsKey<T> key, kotlin.jvm.functions.Function0<? extends T> defaultValue) {
        if (props.containsKey(key)) {
            return (T) props.get(key);
        }
        return defaultValue.invoke();
    }

    public <T> void y(SemanticsKey<T> key, T value) {
        set(key, value);
    }
}
