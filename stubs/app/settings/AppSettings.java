/*
 * Stand-in for Crashlytics' app settings (renamed package), as fetched at start-up; only its
 * presence is checked here.
 */
package app.settings;

public class AppSettings {
}
