/*
 * Stand-in for an obfuscated Play services name, m8.c_2: the location services entry point
 * (LocationServices); `a` is its API descriptor (LocationServices.API) that TRModule builds the
 * fused location client m8.a_2 for.
 */
package m8;

import P.u_2;

public final class c_2 {

    public static final u_2 a = new u_2();

    private c_2() {
    }
}
