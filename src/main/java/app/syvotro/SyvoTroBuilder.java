/*
 * Builder for SyvoTro whose addModule calls c() and then passes its field b, cast to SyvoTro,
 * together with the module to SyvoTro.r.
 */
package app.syvotro;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

public final class SyvoTroBuilder extends A_2 {
    public final void addModule(DebugImage value) {
        c();
        SyvoTro.r((SyvoTro) this.b, value);
    }

    public SyvoTroBuilder(C_2 instance) {
        super(instance);
    }
}
