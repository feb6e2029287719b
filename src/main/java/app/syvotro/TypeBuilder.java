/*
 * Builder whose setType calls c() and then passes its field b, cast to LogData, together with the
 * value to LogData.s.
 */
package app.syvotro;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

public final class TypeBuilder extends A_2 {
    public final void setType(int value) {
        c();
        LogData.s((LogData) this.b, value);
    }

    public TypeBuilder(C_2 instance) {
        super(instance);
    }
}
