/*
 * Stand-in for an HTTP client's Content-Range value (renamed package "http"): the first and last
 * byte of a range; pattern splits a header ("bytes 0-99/200") into its unit and numbers.
 */
package http;

import java.util.regex.Pattern;
import kotlin.Lazy;
import kotlin.LazyKt;

public class ContentRange {
    public static final Lazy<Pattern> pattern = LazyKt.lazy(() -> Pattern.compile("[ \\-/]"));

    public final int first;
    public final int last;

    public ContentRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
