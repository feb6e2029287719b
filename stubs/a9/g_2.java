// Stand-in for a Firebase app (obfuscated package a9): its name (b) and options (c); a() checks it
// was not deleted, j() tells whether automatic data collection is on.
package a9;

public class g_2 {
    public final String b;
    public final i_2 c;
    private boolean dataCollectionEnabled = true;
    private boolean deleted;

    public g_2(String name, i_2 options) {
        this.b = name;
        this.c = options;
    }

    public void a() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }

    public boolean j() {
        a();
        return dataCollectionEnabled;
    }

    public void setDataCollectionDefaultEnabled(boolean enabled) {
        a();
        dataCollectionEnabled = enabled;
    }

    public void delete() {
        deleted = true;
    }
}
