/*
 * Stand-in for the session recorder's body formatting (renamed package "animator"): a recorded
 * request or response body as the text rules match against; a JSON body is normalised to compact
 * JSON, anything else is kept as it is. Under the same name, the card panel's view animations:
 * animateTo makes the animator that takes a view to an AnimationValues, applyValues sets them at
 * once.
 */
package animator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnimatorHelper {
    private AnimatorHelper() {
    }

    public static String formatBody(String body) {
        if (body == null) {
            return "";
        }
        String trimmed = body.trim();
        try {
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString();
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString();
            }
        } catch (JSONException ignored) {
            // Not JSON after all: the body is matched as it is.
        }
        return body;
    }

    public static android.animation.Animator animateTo(android.view.View view, animation.AnimationValues values) {
        return android.animation.ObjectAnimator.ofPropertyValuesHolder(view,
                android.animation.PropertyValuesHolder.ofFloat(android.view.View.ALPHA, values.alpha),
                android.animation.PropertyValuesHolder.ofFloat("elevation", values.elevation),
                android.animation.PropertyValuesHolder.ofFloat(android.view.View.SCALE_X, values.scaleX),
                android.animation.PropertyValuesHolder.ofFloat(android.view.View.TRANSLATION_Y, values.translationY));
    }

    public static void applyValues(android.view.View view, animation.AnimationValues values) {
        view.setAlpha(values.alpha);
        view.setElevation(values.elevation);
        view.setScaleX(values.scaleX);
        view.setTranslationY(values.translationY);
    }
}
