/*
 * Stand-in for a media library's subtitle interface (obfuscated package j0): g is the index of the
 * next event after a time, j the time of an event, n the cues shown at a time, s the event count.
 */
package j0;

import java.util.List;

public interface i_2 {
    int g(long timeUs);

    long j(int index);

    List<m2.b_2> n(long timeUs);

    int s();
}
