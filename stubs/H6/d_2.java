// Stand-in for an obfuscated drawing helper (package H6): maps quadrilaterals with the mapper and
// draws them with the settings it was made with.
package H6;

import kotlin.jvm.functions.Function1;

public class d_2 {
    public final Function1<Object, Object> mapper;
    public final c4.l_2 settings;
    // A reference slot cleared by the aspect-ratio callback (DispatchLambda kind 6) once it ran.
    public Object b;

    public d_2(Function1<Object, Object> mapper, c4.l_2 settings) {
        this.mapper = mapper;
        this.settings = settings;
    }
}
