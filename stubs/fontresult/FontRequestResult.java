/*
 * Stand-in for androidx.core's font request result (renamed package "fontresult"): the result
 * code (0 success) and the typeface it gave.
 */
package fontresult;

public final class FontRequestResult {
    public final int resultCode;
    public final Object value;

    public FontRequestResult(int resultCode, Object value) {
        this.resultCode = resultCode;
        this.value = value;
    }
}
