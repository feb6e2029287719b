package app.crashnative;

import app.common.FloatPropertyWrapper;

import java.io.File;

/**
 * Where the native crash files of each session are kept: a folder per session id under root, one
 * file for each part of a CrashFileSet.
 */
public final class CrashFileStore {
    public final File root;

    public CrashFileStore(File root) {
        this.root = root;
    }

    public CrashFileSet getSessionFiles(String sessionId) {
        File folder = new File(root, sessionId);
        CrashFileSet files = new CrashFileSet();
        FloatPropertyWrapper report = new FloatPropertyWrapper();
        report.second = new File(folder, "crash.dmp");
        files.crashReport = report;
        files.metadataFile = new File(folder, "metadata");
        files.sessionFile = new File(folder, "session");
        files.eventFile = new File(folder, "event");
        files.userFile = new File(folder, "user");
        files.rolloutFile = new File(folder, "rollouts");
        return files;
    }
}
