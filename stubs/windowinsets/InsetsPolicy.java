/*
 * Stand-in for the keyboard library's edge-to-edge settings (renamed package windowinsets): the
 * React context whose window content it lays out, whether it is on, and which system bars are
 * translucent (the content then reaches under them).
 */
package windowinsets;

import com.facebook.react.bridge.ReactContext;

public class InsetsPolicy {
    public final ReactContext host;
    public boolean enabled;
    public boolean statusBarTranslucent;
    public boolean navigationBarTranslucent;

    public InsetsPolicy(ReactContext host) {
        this.host = host;
    }
}
