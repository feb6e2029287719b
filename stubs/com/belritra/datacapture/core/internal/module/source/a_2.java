/*
 * Stand-in for the scanning SDK's obfuscated holder of the native camera positions (a_2): c the
 * world-facing, d the user-facing camera.
 */
package com.belritra.datacapture.core.internal.module.source;

public final class a_2 {
    private a_2() {
    }

    public static final i_2 c = i_2.WORLD_FACING;
    public static final i_2 d = i_2.USER_FACING;
}
