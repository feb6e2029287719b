/*
 * Stand-in for androidx's Person (renamed package "people"): someone a shortcut is about.
 */
package people;

public class ShortcutPerson {
    public final CharSequence name;
    public final String uri;
    public final String key;
    public final boolean isBot;
    public final boolean isImportant;

    public ShortcutPerson(CharSequence name, String uri, String key, boolean isBot, boolean isImportant) {
        this.name = name;
        this.uri = uri;
        this.key = key;
        this.isBot = isBot;
        this.isImportant = isImportant;
    }
}
