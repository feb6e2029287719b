/*
 * Stand-in for an obfuscated overlay transform of the scanning SDK: how overlay content moves from
 * one layout size to another. a is the identity (the layouts are the same).
 */
package com.belritra.datacapture.core.internal.sdk.ui.overlay;

public final class f_2 {
    public static final f_2 a = new f_2();
}
