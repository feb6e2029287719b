/*
 * Stand-in for Material's MaterialResources (renamed package resources): a color state list read
 * from styled attributes, resolving a color resource reference through the context's theme.
 */
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class StyledResources {
    private StyledResources() {
    }

    // Null when the attribute is not set.
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = context.getColorStateList(resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getColorStateList(index);
    }
}
