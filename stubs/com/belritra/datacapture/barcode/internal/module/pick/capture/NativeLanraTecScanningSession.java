// Stand-in for the scanning SDK's native pick scanning session. No native engine runs on the JVM,
// so it is a plain object compared by identity.
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public class NativeLanraTecScanningSession {
}
