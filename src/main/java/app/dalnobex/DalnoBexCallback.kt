/*
 * Bundles unrelated callback behaviour behind one open class: a flag lookup chosen by kind,
 * install-result logging, native library loading, JSON settings parsing and a task continuation.
 * The methods share no mutable state, and kind, fixed at construction, is the only value that
 * changes what get() returns. The companion holds two stateless helpers: one checks that a
 * request's host was not changed, and one shortens URI text for display.
 */
package app.dalnobex

import android.net.Uri
import android.util.Log
import com.google.android.gms.internal.measurement.S2_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.X2_2
import com.google.android.gms.internal.measurement.Z2_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.internal.measurement.i4_2
import components.Provider
import app.wrapper2.SettingsRequest
import counting.CountFunction
import https.HostRedirectException
import installer.InstallObserver
import java.io.Serializable
import java.net.URL
import loader.LibraryLoader
import org.json.JSONException
import org.json.JSONObject
import session.SessionLimits
import settings.FeatureFlags
import settings.SettingsData
import settings.SettingsParser
import shared.SharedCallback
import tasks.Task
import tasks.TaskContinuation
import taskutil.TaskResolver
import values.CountedValue

/**
 * Shared implementation of several single-method interfaces; [kind] selects
 * which flag value [get] returns.
 */
open class DalnoBexCallback(@JvmField val kind: Int) :
    Provider, InstallObserver, CountFunction, TaskContinuation, LibraryLoader, SettingsParser, SharedCallback {

    /**
     * Each branch first calls get() on one holder, then reads a value from another and casts it; a
     * kind outside 13 to 18 falls to the else branch.
     */
    override fun get(): Any? = when (kind) {
        13 -> {
            S2_2.b.get()
            U2_2.b.a() as Long
        }
        14 -> {
            S2_2.b.get()
            U2_2.S.a() as Long
        }
        15 -> {
            S2_2.b.get()
            U2_2.G.a() as Long
        }
        16 -> {
            S2_2.b.get()
            U2_2.E.a() as String?
        }
        17 -> {
            g4_2.b.get()
            i4_2.b.a() as Boolean
        }
        // Kind 18 narrows the Long to Int with toInt, so a value beyond Int range wraps around.
        18 -> {
            S2_2.b.get()
            (U2_2.U.a() as Long).toInt()
        }
        else -> {
            X2_2.b.get()
            Z2_2.b.a() as Boolean
        }
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so data must then be null
     * or a Throwable; every other code is logged at debug level, and an unmapped code such as 9
     * logs an empty message.
     */
    override fun logResult(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    /**
     * The value must be a CountedValue, otherwise the cast throws ClassCastException.
     */
    override fun getCount(value: Any?): Int = (value as CountedValue).count()

    override fun logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Returns true whenever loading succeeds; a missing library surfaces as an
     * UnsatisfiedLinkError thrown by System.loadLibrary, never as false.
     */
    override fun load_native_library(name: String): Boolean {
        System.loadLibrary(name)
        return true
    }

    @Throws(JSONException::class)
    override fun parseSettings(request: SettingsRequest, json: JSONObject): SettingsData {
        json.optInt("settings_version", 0)
        // Missing keys fall back to defaults: a 3600-second cache, 10.0 uploads per minute, a
        // backoff base of 1.2 and 60-second steps.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // Without a session object, the custom exception limit defaults to 8; the second argument
        // is always 8.
        val sessionLimits = if (json.has("session")) {
            SessionLimits(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 8)
        } else {
            SessionLimits(JSONObject().optInt("max_custom_exception_events", 8), 8)
        }
        // Unlike the other keys, features is required: getJSONObject throws JSONException when it
        // is absent.
        val features = json.getJSONObject("features")
        val featureFlags = FeatureFlags(
            features.optBoolean("collect_reports", true),
            features.optBoolean("collect_anrs", false),
            features.optBoolean("collect_build_ids", false)
        )
        // An explicit expires_at wins; otherwise expiry is now plus the cache duration in
        // milliseconds, so 3600 gives now + 3,600,000.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            cacheDuration * 1000L + System.currentTimeMillis()
        }
        return SettingsData(expiresAt, sessionLimits, featureFlags, uploadRate, backoffBase, backoffStep)
    }

    /**
     * Ignores the preceding result, which must be null for the Void? cast to succeed, and
     * continues with a task already resolved to true.
     */
    override fun then(result: Any?): Task<*> {
        result as Void?
        return TaskResolver.forResult(true)
    }

    /**
     * Only instances of ProxyBypassCallback report true, unless a subclass overrides this method.
     */
    open fun shouldBypassProxy(): Boolean = this is ProxyBypassCallback

    /**
     * The default mapping ignores offset and fraction and places the point at (position, 0).
     */
    open fun transform(position: Float, offset: Float, fraction: Float, out: PointApplier) {
        out.addPoint(position, 0.0f)
    }

    /**
     * Code 7 maps to 6; every other code, including unknown ones, maps to 3.
     */
    open fun mapErrorCode(code: Int): Int = if (code == 7) 6 else 3

    companion object {
        @JvmStatic
        @Throws(HostRedirectException::class)
        fun checkHostNotRedirected(originalUrl: URL, connectionUrl: URL) {
            val originalHost: String = originalUrl.host
            val connectionHost: String = connectionUrl.host
            // Hosts are compared as exact, case-sensitive strings; any difference throws, with a
            // message naming both hosts.
            if (originalUrl.host == connectionUrl.host) {
                return
            }
            val message = "Request was routed from \"$originalHost\" to \"$connectionHost\""
            throw HostRedirectException(IllegalStateException(message))
        }

        /** Returns the URI text, cut to 30 characters followed by "..." when longer. */
        @JvmStatic
        fun shortenUri(uri: Uri): String {
            var text = uri.toString()
            // A 45-character URI yields its first 30 characters plus "...", 33 characters in all;
            // a URI of exactly 30 characters stays unchanged.
            if (text.length > 30) {
                text = text.substring(0, 30) + "..."
            }
            return text
        }
    }
}
