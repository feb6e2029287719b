/*
 * Stand-in for the profile installer's diagnostics callback (renamed package "install"): told the
 * result code of an install (with its data, a Throwable for failures) and of diagnostics.
 */
package install;

import java.io.Serializable;

public interface InstallResultCallback {
    void onResultReceived(int code, Serializable data);

    void onDiagnosticReceived();
}
