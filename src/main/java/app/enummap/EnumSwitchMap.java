/*
 * Holds a lookup table sized to the number of Mode values, mapping slots 0 through 3 to the values
 * 1 through 4; any further slots keep 0.
 */
package app.enummap;

import modes.Mode;

public abstract class EnumSwitchMap {
    public static final int[] TORCH_STATE_MAP;

    static {
        int[] mapping = new int[Mode.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        TORCH_STATE_MAP = mapping;
    }
}
