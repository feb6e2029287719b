// Stand-in for an obfuscated class of the scanning SDK's camera module (h_2): a holds the camera
// settings keys that BridgeUtils.toCameraSettings reads into fields of their own, so they are
// not passed again in the settings' free-form JSON.
package com.belritra.datacapture.core.internal.module.source;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class h_2 {
    public static final Set<String> a = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "preferredResolution", "zoomFactor", "zoomGestureZoomFactor", "focusGestureStrategy",
            "shouldPreferSmoothAutoFocus", "focusStrategy", "manualLensPosition", "minFrameRate",
            "maxFrameRate", "api", "usesApi2Features", "overwriteWithHighestResolution",
            "exposureTargetBias", "colorCorrection", "toneMappingCurve", "noiseReductionMode",
            "edgeEnhancementMode", "regionStrategy", "preferredAspectRatio", "arbitraryVideoResolution",
            "closestResolutionTo12MPForFourToThreeAspectRatio", "quadHd",
            "enableSensorPixelModeMaximumResolution", "preferredFrameRateRange",
            "manualUntilCaptureTimeout")));

    private h_2() {
    }
}
