/*
 * Stand-in for an obfuscated adapter of the scanning SDK's check-mode deserializer: the native
 * deserializer's helper interface, handing on to the helper (a_2) it was made with.
 */
package com.belritra.datacapture.barcode.internal.module.check.serialization;

public final class b_2 {
    public final a_2 helper;

    public b_2(a_2 helper) {
        this.helper = helper;
    }
}
