/*
 * Stand-in for Crashlytics' report JSON transform (renamed package "crashjson"): reads a report
 * from its JSON, with the installation id ("installationUuid") and auth token
 * ("firebaseAuthenticationToken") when present. Malformed JSON is an IOException.
 */
package crashjson;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import report.CrashReport;

public final class ReportJsonTransform {
    public static final ReportJsonTransform INSTANCE = new ReportJsonTransform();

    private ReportJsonTransform() {
    }

    public static CrashReport reportFromJson(String json) throws IOException {
        try {
            JSONObject object = new JSONObject(json);
            String installationId = object.has("installationUuid") ? object.getString("installationUuid") : null;
            String authToken = object.has("firebaseAuthenticationToken")
                    ? object.getString("firebaseAuthenticationToken") : null;
            return new CrashReport(json, installationId, authToken);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
