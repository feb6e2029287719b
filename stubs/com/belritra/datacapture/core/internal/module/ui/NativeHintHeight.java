// Stand-in for the scanning SDK's native height of a hint.
package com.belritra.datacapture.core.internal.module.ui;

public enum NativeHintHeight {
    NORMAL,
    TALLER
}
