// Stand-in for the scanning SDK's obfuscated serialization helper, created with the kind of value
// it serializes.
package com.belritra.datacapture.barcode.internal.module.find.serialization;

public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
