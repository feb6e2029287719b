/*
 * Stand-in for androidx.core's FontsContractCompat.FontRequestCallback (renamed package
 * "fontresult"): told the typeface a font request gave, or why it failed.
 */
package fontresult;

public interface FontRequestCallback {
    void onTypefaceRetrieved(Object typeface);

    void onTypefaceRequestFailed(int reason);
}
