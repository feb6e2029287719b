/*
 * Stand-in for the session recording SDK's crash report uploader (obfuscated com.bravemex.core.d):
 * c holds the upload settings (the app id, E_2.a); e(error) builds a report body, c(appId, body)
 * and f(file, appId) send one. No report server is reached here: a send hands the body to the
 * sender the uploader was made with, which says whether it went through.
 */
package com.bravemex.core;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BiPredicate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class d_2 {
    public final E_2 c;
    private final BiPredicate<String, byte[]> sender;

    public d_2(E_2 c, BiPredicate<String, byte[]> sender) {
        this.c = c;
        this.sender = sender;
    }

    /** The report of error: a one-entry JSON array with the app id, the time and the stack trace. */
    public byte[] e(Throwable error) throws JSONException {
        JSONObject report = new JSONObject();
        report.put("appID", c.a);
        report.put("age", System.currentTimeMillis());
        report.put("error", String.valueOf(error));
        StringBuilder trace = new StringBuilder();
        if (error != null) {
            for (StackTraceElement element : error.getStackTrace()) {
                trace.append(element).append('\n');
            }
        }
        report.put("stackTrace", trace.toString());
        return new JSONArray().put(report).toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Sends body for appId; false when it did not go through. */
    public boolean c(String appId, byte[] body) {
        return sender.test(appId, body);
    }

    /** Sends the report saved in file for appId. */
    public boolean f(File file, String appId) throws IOException {
        return c(appId, Files.readAllBytes(file.toPath()));
    }
}
