/*
 * Stand-in for Crashlytics' settings provider (renamed package "settings"): the settings in force.
 */
package settings;

public interface SettingsProvider {
    Object currentSettings();
}
