/*
 * Stand-in for Crashlytics' DefaultSettingsSpiCall (renamed package "settingsapi"): the settings
 * URL, the query parameters and headers a request carries, and the reading of the answer.
 */
package settingsapi;

import android.util.Log;
import com.bravemex.core.GetRequest;
import config.RequestInfo;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsCall {
    public final Object url;

    public SettingsCall(String url) {
        this.url = url;
    }

    public static Map<String, String> queryParams(RequestInfo info) {
        Map<String, String> params = new HashMap<>();
        params.put("build_version", info.buildVersion);
        params.put("display_version", info.displayVersion);
        params.put("source", Integer.toString(info.source));
        if (info.instanceId != null && !info.instanceId.isEmpty()) {
            params.put("instance", info.instanceId);
        }
        return params;
    }

    public static GetRequest applyHeaders(GetRequest request, RequestInfo info) {
        putIfSet(request, "X-CRASHLYTICS-GOOGLE-APP-ID", info.googleAppId);
        request.headers.put("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putIfSet(request, "X-CRASHLYTICS-DEVICE-MODEL", info.deviceModel);
        putIfSet(request, "X-CRASHLYTICS-OS-BUILD-VERSION", info.osBuildVersion);
        putIfSet(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", info.osDisplayVersion);
        putIfSet(request, "X-CRASHLYTICS-INSTALLATION-ID", info.instanceId);
        return request;
    }

    private static void putIfSet(GetRequest request, String name, String value) {
        if (value != null) {
            request.headers.put(name, value);
        }
    }

    // The answer's JSON for a 200, 201, 202 or 203 status; null otherwise or when it is no JSON.
    public JSONObject parseResponse(GetRequest.Response response) {
        int code = response.code;
        if (code == 200 || code == 201 || code == 202 || code == 203) {
            try {
                return new JSONObject(response.body);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Failed to parse settings JSON from " + url, e);
                return null;
            }
        }
        Log.e("FirebaseCrashlytics", "Settings request failed; (status: " + code + ") from " + url);
        return null;
    }
}
