// Stand-in for the scanning SDK's NativeCameraSettings: the camera settings handed to its native
// engine, kept as given.
package com.belritra.datacapture.core.internal.module.source;

import com.belritra.datacapture.core.common.geometry.Size2;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;

public class NativeCameraSettings {
    public final NativeVideoResolution preferredResolution;
    public final float minFrameRate;
    public final float maxFrameRate;
    public final float zoomFactor;
    public final float zoomGestureZoomFactor;
    public final NativeFocusSettings focusSettings;
    public final int api;
    public final boolean usesApi2Features;
    public final boolean overwriteWithHighestResolution;
    public final float exposureTargetBias;
    public final boolean colorCorrection;
    public final NativeTonemapCurve toneMappingCurve;
    public final NativeNoiseReduction noiseReductionMode;
    public final NativeEdgeEnhancement edgeEnhancementMode;
    public final NativeRegionStrategy regionStrategy;
    public final float torchLevel;
    public final NativeVideoAspectRatio preferredAspectRatio;
    public final Size2 arbitraryVideoResolution;
    public final boolean closestResolutionTo12MPForFourToThreeAspectRatio;
    public final boolean quadHd;
    public final boolean enableSensorPixelModeMaximumResolution;
    public final NativeJsonValue properties;
    public final NativePreferredFrameRateRange preferredFrameRateRange;
    public final int manualUntilCaptureTimeout;
    public final boolean adaptiveExposure;

    public NativeCameraSettings(NativeVideoResolution preferredResolution, float minFrameRate,
            float maxFrameRate, float zoomFactor, float zoomGestureZoomFactor,
            NativeFocusSettings focusSettings, int api, boolean usesApi2Features,
            boolean overwriteWithHighestResolution, float exposureTargetBias, boolean colorCorrection,
            NativeTonemapCurve toneMappingCurve, NativeNoiseReduction noiseReductionMode,
            NativeEdgeEnhancement edgeEnhancementMode, NativeRegionStrategy regionStrategy,
            float torchLevel, NativeVideoAspectRatio preferredAspectRatio,
            Size2 arbitraryVideoResolution, boolean closestResolutionTo12MPForFourToThreeAspectRatio,
            boolean quadHd, boolean enableSensorPixelModeMaximumResolution, NativeJsonValue properties,
            NativePreferredFrameRateRange preferredFrameRateRange, int manualUntilCaptureTimeout,
            boolean adaptiveExposure) {
        this.preferredResolution = preferredResolution;
        this.minFrameRate = minFrameRate;
        this.maxFrameRate = maxFrameRate;
        this.zoomFactor = zoomFactor;
        this.zoomGestureZoomFactor = zoomGestureZoomFactor;
        this.focusSettings = focusSettings;
        this.api = api;
        this.usesApi2Features = usesApi2Features;
        this.overwriteWithHighestResolution = overwriteWithHighestResolution;
        this.exposureTargetBias = exposureTargetBias;
        this.colorCorrection = colorCorrection;
        this.toneMappingCurve = toneMappingCurve;
        this.noiseReductionMode = noiseReductionMode;
        this.edgeEnhancementMode = edgeEnhancementMode;
        this.regionStrategy = regionStrategy;
        this.torchLevel = torchLevel;
        this.preferredAspectRatio = preferredAspectRatio;
        this.arbitraryVideoResolution = arbitraryVideoResolution;
        this.closestResolutionTo12MPForFourToThreeAspectRatio =
                closestResolutionTo12MPForFourToThreeAspectRatio;
        this.quadHd = quadHd;
        this.enableSensorPixelModeMaximumResolution = enableSensorPixelModeMaximumResolution;
        this.properties = properties;
        this.preferredFrameRateRange = preferredFrameRateRange;
        this.manualUntilCaptureTimeout = manualUntilCaptureTimeout;
        this.adaptiveExposure = adaptiveExposure;
    }
}
