/*
 * Stand-in for an obfuscated Play services name, Q7.e_2: the settings a Play services client is
 * built with (GoogleApi.Settings): the mapper that turns failed results into exceptions (R7.a_2)
 * and the looper the client calls back on. m8.a_2 takes the looper as the default for a request
 * given none.
 */
package Q7;

import android.os.Looper;

public final class e_2 {

    public final R7.a_2 mapper;
    public final Looper looper;

    public e_2(R7.a_2 mapper, Looper looper) {
        if (mapper == null) {
            throw new NullPointerException("StatusExceptionMapper must not be null.");
        }
        if (looper == null) {
            throw new NullPointerException("Looper must not be null.");
        }
        this.mapper = mapper;
        this.looper = looper;
    }
}
