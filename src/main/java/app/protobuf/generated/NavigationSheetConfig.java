/*
 * Holds one shared W_2 constant, built at class load with M0_2.STRING as both its first and third
 * arguments.
 */
package app.protobuf.generated;

import com.bravemex.protobuf.I0_2;
import com.bravemex.protobuf.M0_2;
import com.bravemex.protobuf.W_2;

public abstract class NavigationSheetConfig {
    public static final W_2 DEFAULT_ENTRY;

    static {
        I0_2 stringType = M0_2.STRING;
        DEFAULT_ENTRY = new W_2(stringType, "", stringType, "");
    }
}
