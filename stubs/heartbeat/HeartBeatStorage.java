/*
 * Stand-in for Firebase's heartbeat storage (renamed package "heartbeat"): a heartbeat is due once
 * per UTC day; the last day one was sent is kept in the preferences ("last-used-date") and the
 * days used are recorded.
 */
package heartbeat;

import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public final class HeartBeatStorage {
    public final SharedPreferences preferences;
    private final Set<String> usedDates = new LinkedHashSet<>();

    public HeartBeatStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public boolean shouldSend(long now) {
        return !formatDate(now).equals(preferences.getString("last-used-date", null));
    }

    public void recordDate(String date) {
        usedDates.add(date);
    }
}
