/*
 * Stand-in for the scanning SDK's feedback deserializer (renamed package): reads a Feedback from its
 * JSON object. "vibration" present means the default vibration (or a waveform when it gives
 * "timings" and "amplitudes"); "sound" gives the raw resource id under "resource".
 */
package app.deserializer;

import app.feedback.Feedback;
import app.feedback.Sound;
import app.feedback.Vibration;
import app.feedback.WaveformVibration;
import app.json.JsonObject;

import org.json.JSONArray;

public final class FeedbackDeserializer {
    private FeedbackDeserializer() {
    }

    public static Feedback fromJson(JsonObject json) {
        JsonObject vibrationJson = json.optObject(null, "vibration");
        JsonObject soundJson = json.optObject(null, "sound");
        return new Feedback(
            vibrationJson == null ? null : vibration(vibrationJson),
            soundJson == null ? null : new Sound((int) soundJson.requireFloat("resource")));
    }

    private static Vibration vibration(JsonObject json) {
        Object timings = json.read("timings");
        Object amplitudes = json.read("amplitudes");
        if (!(timings instanceof JSONArray)) {
            return new Vibration();
        }
        JSONArray timingArray = (JSONArray) timings;
        long[] timingValues = new long[timingArray.length()];
        for (int i = 0; i < timingValues.length; i++) {
            timingValues[i] = timingArray.optLong(i);
        }
        int[] amplitudeValues = null;
        if (amplitudes instanceof JSONArray) {
            JSONArray amplitudeArray = (JSONArray) amplitudes;
            amplitudeValues = new int[amplitudeArray.length()];
            for (int i = 0; i < amplitudeValues.length; i++) {
                amplitudeValues[i] = amplitudeArray.optInt(i);
            }
        }
        return new WaveformVibration(timingValues, amplitudeValues);
    }
}
