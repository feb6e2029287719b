/*
 * Put and take operations on the same three arguments; either may block and throw
 * InterruptedException.
 */
package concurrent.sync;

import app.diagnostics.DiagnosticsHelper;

import capture.CaptureData;

public interface BlockingAccess {
    void put(DiagnosticsHelper helper, BitUtils bitUtils, CaptureData captureData) throws InterruptedException;

    void take(DiagnosticsHelper helper, BitUtils bitUtils, CaptureData captureData) throws InterruptedException;
}
