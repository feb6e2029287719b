/*
 * Stand-in for a media library's parser error (obfuscated package K2): the message, its cause,
 * whether the content is malformed, and the data type it concerns.
 */
package K2;

import java.io.IOException;

public class d_2 extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public d_2(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
