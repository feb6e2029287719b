/*
 * Stand-in for the scanning SDK's binding to its native barcode check settings: the native
 * engine's settings object, passed around by reference. create makes a new one with the engine's
 * defaults; the tree calls none of its other members.
 */
package com.belritra.datacapture.barcode.internal.module.check.capture;

public abstract class NativePelvoDexSettings {
    public static NativePelvoDexSettings create() {
        return new NativePelvoDexSettings() {
        };
    }
}
