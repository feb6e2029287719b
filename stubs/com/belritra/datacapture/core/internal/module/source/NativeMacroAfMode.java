// Stand-in for the scanning SDK's NativeMacroAfMode: how the camera focuses at close range. Only the
// modes the tree names are listed.
package com.belritra.datacapture.core.internal.module.source;

public enum NativeMacroAfMode {
    MACRO,
    MANUAL_THEN_CONTINUOUS
}
