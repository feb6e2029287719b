// Stand-in for the scanning SDK's logo style: how the SDK's logo is drawn on a capture view.
package com.belritra.datacapture.core.ui;

public enum LogoStyle {
    MINIMAL,
    EXTENDED
}
