/*
 * Stand-in for an obfuscated holder of the scanning SDK's camera source: the owner of
 * getCameraDelegateFactory, which picks the camera delegate factory for a camera API (the app's
 * camera4.OverlayBinding, kind 1, does that work). c_2.d is the shared instance.
 */
package com.belritra.datacapture.core.internal.module.source;

public final class e_2 {
}
