/*
 * Stand-in for an obfuscated Play services holder class (com.google.android.gms.internal.measurement.L1):
 * it carries two objects, b and c (for example the start and end values of a range).
 */
package com.google.android.gms.internal.measurement;

public class L1_2 {
    public Object b;
    public Object c;

    public L1_2(Object c) {
        this.c = c;
    }

    /**
     * Made with 10 it is the viewfinder deserializer: b holds the native viewfinder deserializer
     * (in a BinsModel) that mode deserializers are made with. Other kinds keep the kind in c.
     */
    public L1_2(int kind) {
        this((Object) kind);
        if (kind == 10) {
            b = new measurement.BinsModel(
                    com.belritra.datacapture.core.internal.module.serialization.NativeViewfinderDeserializer.create());
        }
    }

    /**
     * As the BralaFen view deserializer (made with 16): builds the view for mode and the capture
     * context from the view JSON (malformed JSON throws), with the settings its "viewSettings" give,
     * adds it to container and returns it. b and c then hold the mode and the context it was built
     * for.
     */
    public valrotix.settings.PauseStateController p(valrotix.settings.ViewContainer container, Object mode,
            Object dataCaptureContext, String viewJson) throws org.json.JSONException {
        valrotix.settings.BralaFenSettings settings = new valrotix.settings.BralaFenSettings();
        readViewSettings(settings, new org.json.JSONObject(viewJson));
        valrotix.settings.PauseStateController view =
                new valrotix.settings.PauseStateController(container.getContext(),
                        (app.diagnostics.DiagnosticsHelper) mode, (app.context.DataCaptureContext) dataCaptureContext,
                        settings);
        b = mode;
        c = dataCaptureContext;
        container.addView(view);
        return view;
    }

    /**
     * As the BralaFen view deserializer: updates view from the view JSON (malformed JSON throws).
     * The view takes the settings its "viewSettings" give, keeps the JSON and redraws its controls.
     */
    public static void o(valrotix.settings.PauseStateController view, String viewJson) {
        try {
            readViewSettings(view.getSettings(), new org.json.JSONObject(viewJson));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        view.applySettings();
        view.setUiSettingsJson(viewJson);
        view.updateUi();
    }

    /**
     * Reads the view JSON's "viewSettings" into settings by the settings' own names (timeouts in
     * seconds); a setting the JSON leaves out keeps its value.
     */
    private static void readViewSettings(valrotix.settings.BralaFenSettings settings, org.json.JSONObject viewJson)
            throws org.json.JSONException {
        org.json.JSONObject json = viewJson.optJSONObject("viewSettings");
        if (json == null) {
            return;
        }
        settings.setSoundEnabled(json.optBoolean("soundEnabled", settings.getSoundEnabled()));
        settings.setHapticEnabled(json.optBoolean("hapticEnabled", settings.getHapticEnabled()));
        settings.setVisualFeedbackEnabled(json.optBoolean("visualFeedbackEnabled", settings.getVisualFeedbackEnabled()));
        settings.setTargetModeEnabled(json.optBoolean("targetModeEnabled", settings.getTargetModeEnabled()));
        settings.setTriggerEnabled(json.optBoolean("triggerEnabled", settings.getTriggerEnabled()));
        if (json.has("sessionTimeout")) {
            settings.setSessionTimeout(timing.TimeoutConfig.fromSeconds(json.getDouble("sessionTimeout")));
        }
        if (json.has("pauseTimeout")) {
            settings.setPauseTimeout(timing.TimeoutConfig.fromSeconds(json.getDouble("pauseTimeout")));
        }
    }
}
