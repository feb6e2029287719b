/*
 * Base whose constructor passes null or 0 for all six superclass arguments.
 */
package ui.base;

import app.parcel.DeserializerAdapter;

public abstract class FallbackBase extends DeserializerAdapter {

    protected FallbackBase() {
        super(null, null, 0, null, null, null);
    }
}
