/*
 * Stand-in for an obfuscated wrapper of the scanning SDK's UI module around an i_2.
 */
package com.belritra.datacapture.core.internal.module.ui;

public class j_2 {
    public final i_2 value;

    public j_2(i_2 value) {
        this.value = value;
    }
}
