/*
 * Stand-in for the scanning SDK's binding to its native barcode check settings: the native
 * engine's settings object, passed around by reference. The tree calls none of its members.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture;

public abstract class NativePelvoDexSettings {
}
