// Stand-in for the scanning SDK's native alignment of a hint's text.
package com.belritra.datacapture.core.internal.module.ui;

public enum NativeHintAlignment {
    START,
    CENTER,
    END
}
