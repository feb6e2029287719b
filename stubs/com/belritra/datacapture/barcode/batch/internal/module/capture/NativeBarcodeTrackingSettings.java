/*
 * Stand-in for the scanning SDK's native barcode tracking (batch) settings handle: create() makes
 * the default settings, with no symbology enabled; the deserializer enables those the JSON names.
 */
package com.belritra.datacapture.barcode.batch.internal.module.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import java.util.EnumSet;
import java.util.Set;

public class NativeBarcodeTrackingSettings {
    private final Set<Symbology> enabledSymbologies = EnumSet.noneOf(Symbology.class);

    public static NativeBarcodeTrackingSettings create() {
        return new NativeBarcodeTrackingSettings();
    }

    public void enableSymbology(Symbology symbology, boolean enabled) {
        if (enabled) {
            enabledSymbologies.add(symbology);
        } else {
            enabledSymbologies.remove(symbology);
        }
    }

    public Set<Symbology> getEnabledSymbologies() {
        return EnumSet.copyOf(enabledSymbologies);
    }
}
