/*
 * Stand-in for an obfuscated helper of the scanning SDK's check-mode deserializer: the object the
 * deserializer's callbacks are handed to (through b_2). kind is the variant its maker builds.
 */
package com.belritra.datacapture.barcode.internal.module.check.serialization;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
