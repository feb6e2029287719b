/*
 * Stand-in for the scanning SDK's native PelvoDex view settings (binding to its native engine).
 */
package com.belritra.datacapture.barcode.internal.module.check.ui;

public abstract class NativePelvoDexViewSettings {
}
