/*
 * Stand-in for an obfuscated helper of the scanning SDK's pick deserializer (a in
 * com.belritra.datacapture.barcode.internal.module.pick.serialization): the deserializer it helps.
 */
package com.belritra.datacapture.barcode.internal.module.pick.serialization;

public class a_2 {
    public final Object deserializer;

    public a_2(Object deserializer) {
        this.deserializer = deserializer;
    }
}
