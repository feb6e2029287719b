/*
 * Stand-in for React Native's StatusBarModule: the status bar settings JavaScript asks for, kept
 * as given (no window is changed, as no activity runs the JavaScript side here).
 */
package com.facebook.react.modules.statusbar;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import java.util.HashMap;
import java.util.Map;

public class StatusBarModule extends ReactContextBaseJavaModule {
    public static final String NAME = "StatusBarManager";

    private boolean hidden;
    private double color;
    private boolean translucent;
    private String style = "default";

    public StatusBarModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setColor(double color, boolean animated) {
        this.color = color;
    }

    public void setTranslucent(boolean translucent) {
        this.translucent = translucent;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>();
        constants.put("HEIGHT", 0);
        constants.put("DEFAULT_BACKGROUND_COLOR", "black");
        return constants;
    }
}
