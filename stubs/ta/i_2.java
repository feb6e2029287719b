/*
 * Stand-in for the session recording SDK's error for a batch file without its metadata file, or the
 * reverse (obfuscated package ta).
 */
package ta;

import java.io.IOException;

public class i_2 extends IOException {
    public i_2(String message) {
        super(message);
    }
}
