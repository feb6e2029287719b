/*
 * Stand-in for the profile installer's diagnostics callback (renamed package installer): told the
 * result code of an install with its detail, and that the profile found was compressed.
 */
package installer;

import java.io.Serializable;

public interface InstallObserver {
    void logResult(int code, Serializable data);

    void logCompressedDiagnostic();
}
