/*
 * Stand-in for the scanning SDK's binding to the native session of its spark scan mode. The native
 * engine is not here, so the session never holds a scanned barcode.
 */
package com.belritra.datacapture.barcode.spark.internal.module.capture;

public class NativeValroTixSession {
}
