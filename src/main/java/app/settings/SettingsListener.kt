package app.settings

import app.wrapper2.SettingsRequest
import org.json.JSONObject

/**
 * Turns a settings response (its request and JSON) into crash reporting settings.
 */
interface SettingsListener {
    fun settingsFrom(request: SettingsRequest, json: JSONObject): CrashlyticsSettings
}
