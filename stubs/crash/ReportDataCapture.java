/*
 * Stand-in for Crashlytics' data capture (renamed package "crash"): turns stack traces, throwables
 * and the device into report parts (maps of named values). No native binaries are loaded on the
 * JVM, so the binaries list is empty.
 */
package crash;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import appdata.AppData;
import settings.SettingsProvider;
import shared.TrimmedThrowable;
import trim.TraceTrimmer;

public final class ReportDataCapture {
    public final Context context;
    public final InstallIdProvider idProvider;
    public final AppData appData;
    public final TraceTrimmer trimmer;
    public final SettingsProvider settingsProvider;

    public ReportDataCapture(Context context, InstallIdProvider idProvider, AppData appData,
            TraceTrimmer trimmer, SettingsProvider settingsProvider) {
        this.context = context;
        this.idProvider = idProvider;
        this.appData = appData;
        this.trimmer = trimmer;
        this.settingsProvider = settingsProvider;
    }

    /** One frame per element: symbol, file, line (0 when unknown) and the given importance. */
    public static List<Map<String, Object>> frames(StackTraceElement[] elements, int importance) {
        List<Map<String, Object>> frames = new ArrayList<>();
        for (StackTraceElement element : elements) {
            Map<String, Object> frame = new LinkedHashMap<>();
            frame.put("symbol", element.getClassName() + "." + element.getMethodName());
            frame.put("file", element.getFileName());
            frame.put("offset", (long) Math.max(element.getLineNumber(), 0));
            frame.put("importance", importance);
            frames.add(frame);
        }
        return frames;
    }

    /** The exception and, nested, its causes: type, reason, frames. */
    public static Map<String, Object> exception(TrimmedThrowable throwable, int depth) {
        Map<String, Object> exception = new LinkedHashMap<>();
        exception.put("type", throwable.className);
        exception.put("reason", throwable.localizedMessage);
        exception.put("frames", frames(throwable.stackTrace, 4));
        if (throwable.cause != null) {
            exception.put("causedBy", exception(throwable.cause, depth + 1));
        }
        return exception;
    }

    /** A Java exception has no signal: name and code "0", address 0. */
    public static Map<String, Object> signal() {
        Map<String, Object> signal = new LinkedHashMap<>();
        signal.put("name", "0");
        signal.put("code", "0");
        signal.put("address", 0L);
        return signal;
    }

    public List<Object> binaries() {
        return new ArrayList<>();
    }

    public Map<String, Object> device(int orientation) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("orientation", orientation);
        device.put("model", Build.MODEL);
        device.put("osVersion", Build.VERSION.RELEASE);
        device.put("ramUsed", Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory());
        return device;
    }
}
