/*
 * Builds a table that turns ordinals of the b0_2 enum into switch case indices 1 to 7, filled once
 * when the class loads; any slot left unassigned keeps 0.
 */
package com.brivono.fs.trframework;

// Maps protobuf enum ordinals to switch case indices
class ProtobufEnumSwitchMapHolder {
    /**
     * One slot per b0_2 constant, sized from values(); a slot holding 0 matches no case.
     */
    static final int[] $SwitchMap$com$google$protobuf$b0_2 = new int[com.google.protobuf.b0_2.values().length];

    static {
        try {
            $SwitchMap$com$google$protobuf$b0_2[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$b0_2[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$b0_2[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$b0_2[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$b0_2[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // Case indices do not follow ordinal order: ordinal 3 gets case 1, while ordinal 0
            // gets case 6.
            $SwitchMap$com$google$protobuf$b0_2[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$b0_2[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
