// Stand-in for the scanning SDK's native icon shown beside a hint's text.
package com.belritra.datacapture.core.internal.module.ui;

public enum NativeHintIcon {
    NONE,
    RESOURCE,
    CHECK,
    EXCLAMATION_MARK
}
