// Stand-in for helpers shared by several libraries (renamed package). viewName names a view for log
// messages by its id's resource entry name, or "UNKNOWN" when it has none; decodeBitmap decodes the
// Base64 image a JSON object holds under a key.
package helpers;

import android.content.res.Resources;
import android.view.View;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static String viewName(View view) {
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "UNKNOWN";
        }
    }

    // scrollableContainer under the name DatabaseHelper calls it by.
    public static uimodifier.ModifierChain scrollable(uimodifier.ModifierChain modifier, Object state,
            Object orientation, boolean enabled, boolean reverseDirection, Object flingBehavior,
            Object interactionSource, Object overscroll, Object composer, int changed) {
        return scrollableContainer(modifier, state, orientation, enabled, reverseDirection, flingBehavior,
                interactionSource, overscroll, composer, changed);
    }

    /**
     * kotlinx.serialization's serializer(module, type): the serializer of type, searching contextual
     * serializers for its parts; fails when there is none.
     */
    public static serial.Serializer serializerFor(modules.SerialModule module, java.lang.reflect.Type type)
            throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        serial.Serializer serializer = app.interop.helpers.DatabaseHelper.createSerializer(module, type, true);
        if (serializer == null) {
            throw new IllegalArgumentException("Serializer for type " + type + " is not found");
        }
        return serializer;
    }

    /** The bitmap encoded (Base64, optionally as a data URL) under key; null when absent or undecodable. */
    public static android.graphics.Bitmap decodeBitmap(json.ItemListParser json, String key) {
        if (!json.containsKey(key)) {
            return null;
        }
        String encoded = json.getString(key);
        int comma = encoded.indexOf(',');
        try {
            byte[] bytes = android.util.Base64.decode(comma >= 0 ? encoded.substring(comma + 1) : encoded,
                    android.util.Base64.NO_WRAP);
            return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The modifier of a scrollable container. No scrolling engine runs here, so it adds nothing. */
    public static uimodifier.ModifierChain scrollableContainer(uimodifier.ModifierChain modifier, Object state,
            Object orientation, boolean enabled, boolean reverseDirection, Object flingBehavior,
            Object interactionSource, Object overscroll, Object composer, int changed) {
        return modifier;
    }
}
