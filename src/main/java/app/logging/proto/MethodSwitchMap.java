/*
 * Translates ordinals from LayoutMode.ordinalOf into the case numbers that the k methods of
 * NetworkRequest2 and NetworkResponse switch on.
 */
package app.logging.proto;

import app.animation.LayoutMode;

public abstract class MethodSwitchMap {

    public static final int[] $EnumSwitchMapping$0 = new int[LayoutMode.values(7).length];

    static {
        try {
            // Example: ordinal 3 gives case 1, a new message instance, and ordinal 0 gives case 6;
            // slots never assigned stay 0 and reach the default branch.
            $EnumSwitchMapping$0[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $EnumSwitchMapping$0[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
