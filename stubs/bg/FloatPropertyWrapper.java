/*
 * Stand-in for the dynamic-animation library's FloatValueHolder (renamed package "bg"): an animated
 * float read through getter and written through setter.
 */
package bg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatPropertyWrapper {
    public final int kind;
    public final Function0<?> getter;
    public final Function1<Object, ?> setter;

    @SuppressWarnings("unchecked")
    public FloatPropertyWrapper(int kind, Function0<?> getter, Function1<?, ?> setter) {
        this.kind = kind;
        this.getter = getter;
        this.setter = (Function1<Object, ?>) setter;
    }

    public float getValue() {
        return ((Number) getter.invoke()).floatValue();
    }

    public void setValue(float value) {
        setter.invoke(value);
    }
}
