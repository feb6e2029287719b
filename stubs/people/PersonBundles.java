/*
 * Stand-in for androidx's Person bundle reading (renamed package "people"): a person as a
 * shortcut's extras keep it.
 */
package people;

import android.os.PersistableBundle;

public final class PersonBundles {
    private PersonBundles() {
    }

    public static ShortcutPerson fromBundle(PersistableBundle bundle) {
        return new ShortcutPerson(bundle.getString("name"), bundle.getString("uri"), bundle.getString("key"),
                bundle.getBoolean("isBot"), bundle.getBoolean("isImportant"));
    }
}
