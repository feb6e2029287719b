/*
 * Stand-in for SoLoader's recovery strategy (renamed package "recovery"): tries to repair a failed
 * native library load; true when it changed something worth a retry.
 */
package recovery;

import com.facebook.soloader.A_2;

public interface RecoveryStrategy {
    boolean recoverFromMissingApk(UnsatisfiedLinkError error, A_2[] sources);
}
