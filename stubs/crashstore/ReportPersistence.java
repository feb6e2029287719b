/*
 * Stand-in for Crashlytics' report persistence (renamed package "crashstore"): keeps each session's
 * events, and lists the finalized report files (JSON) under the store's "reports" directory.
 */
package crashstore;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import crash.SessionSubscriber;
import report.ReportEvent;
import settings.SettingsProvider;

public final class ReportPersistence {
    private final CrashStore fileStore;
    private final Map<String, List<ReportEvent>> events = new HashMap<>();

    public ReportPersistence(CrashStore fileStore, SettingsProvider settingsProvider, SessionSubscriber sessionSubscriber) {
        this.fileStore = fileStore;
    }

    /** Adds the event to its session's events; a crash is kept like any other event. */
    public synchronized void persistEvent(ReportEvent event, String sessionId, boolean isCrash) {
        events.computeIfAbsent(sessionId, id -> new ArrayList<>()).add(event);
    }

    public synchronized List<ReportEvent> eventsOf(String sessionId) {
        List<ReportEvent> list = events.get(sessionId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public List<File> finalizedReportFiles() {
        File[] files = new File(fileStore.root, "reports").listFiles();
        List<File> list = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    list.add(file);
                }
            }
        }
        return list;
    }

    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
