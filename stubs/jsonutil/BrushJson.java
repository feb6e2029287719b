/*
 * Stand-in for the scanning SDK's brush serializer (renamed package jsonutil): a brush's fill and
 * stroke colours (as ColorFormat writes them) and stroke width as JSON, and back.
 */
package jsonutil;

import app.style.Brush;
import colors.ColorFormat;
import org.json.JSONException;
import org.json.JSONObject;

public final class BrushJson {
    private BrushJson() {
    }

    public static String toJson(Brush brush) {
        try {
            return new JSONObject()
                    .put("fillColor", ColorFormat.toHex(brush.fillColor))
                    .put("strokeColor", ColorFormat.toHex(brush.strokeColor))
                    .put("strokeWidth", (double) brush.strokeWidth)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a brush as toJson writes it. */
    public static Brush parseBrush(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new Brush(ColorFormat.fromHex(object.getString("fillColor")),
                    ColorFormat.fromHex(object.getString("strokeColor")), (float) object.getDouble("strokeWidth"));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Expected a brush: " + json, e);
        }
    }
}
