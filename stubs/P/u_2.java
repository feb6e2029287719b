/*
 * Stand-in for an obfuscated Play services name, P.u_2: an API descriptor
 * (com.google.android.gms.common.api.Api) that a Play services client is built for. TRModule takes
 * the location services one from m8.c_2.a and hands it to the client constructor m8.a_2; nothing
 * reads it further here.
 */
package P;

public final class u_2 {

    public u_2() {
    }
}
