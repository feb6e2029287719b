/*
 * Stand-in for the media library's ParserException (renamed package "mediaerrors"): a container
 * that could not be parsed.
 */
package mediaerrors;

import java.io.IOException;

public class ParseError extends IOException {
    public final boolean contentIsMalformed;

    public ParseError(String message, boolean contentIsMalformed) {
        super(message);
        this.contentIsMalformed = contentIsMalformed;
    }

    public static ParseError malformed(String message) {
        return new ParseError(message, true);
    }
}
