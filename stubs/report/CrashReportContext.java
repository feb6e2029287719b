/*
 * Stand-in for the crash reporter's custom keys of one session (renamed package report): the file
 * store they are written to, whether they are the reporter's internal keys, and the keys so far.
 */
package report;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CrashReportContext {
    private final Object fileStore;
    private final boolean internal;
    private final Map<String, String> keys = Collections.synchronizedMap(new LinkedHashMap<>());

    public CrashReportContext(Object fileStore, boolean internal) {
        this.fileStore = fileStore;
        this.internal = internal;
    }

    public Object getFileStore() {
        return fileStore;
    }

    public boolean isInternal() {
        return internal;
    }

    public Map<String, String> getKeys() {
        return keys;
    }
}
