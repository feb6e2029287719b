/*
 * Stand-in for the scanning SDK's native pick status icon settings (a native binding); only
 * handed over.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui;

public class NativeLanraTecStatusIconSettings {
}
