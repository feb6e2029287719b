/*
 * Groups one session's crash report entry with its metadata, session, event, user and rollout
 * files.
 */
package app.crashnative;

import app.common.FloatPropertyWrapper;

import java.io.File;

public final class CrashFileSet {
    public FloatPropertyWrapper crashReport;

    public File metadataFile;
    public File sessionFile;
    public File eventFile;
    public File userFile;
    public File rolloutFile;
}
