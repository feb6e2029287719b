/*
 * Stand-in for androidx's ShortcutInfoCompat (renamed package "shortcut"): what a launcher
 * shortcut is made of.
 */
package shortcut;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;
import java.util.Set;
import people.ShortcutPerson;

public class ShortcutData {
    public Context context;
    public String id;
    public Intent[] intents;
    public ComponentName activity;
    public CharSequence label;
    public CharSequence longLabel;
    public CharSequence disabledMessage;
    public Set<String> categories;
    public ShortcutPerson[] persons;
    public ShortcutLocus locusId;
    public int rank;
    public PersistableBundle extras;
}
