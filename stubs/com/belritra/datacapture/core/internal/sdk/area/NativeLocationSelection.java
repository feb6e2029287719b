/*
 * Stand-in for the scanning SDK's binding to a native location selection: the area of the frame
 * where codes are selected, handed around by reference.
 */
package com.belritra.datacapture.core.internal.sdk.area;

public abstract class NativeLocationSelection {
}
