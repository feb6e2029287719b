// Stand-in for an obfuscated scanning SDK converter class (package a); O maps the public
// rectangular viewfinder style to the native one.
package a;

import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderStyle;

public final class a_2 {
    private a_2() {
    }

    public static NativeRectangularViewfinderStyle O(We.e_2 style) {
        return NativeRectangularViewfinderStyle.valueOf(style.name());
    }

    /** The function as a callback that receives a future's value. */
    public static java.util.function.Consumer<Object> a(kotlin.jvm.functions.Function1<Object, ?> function) {
        return function::invoke;
    }
}
