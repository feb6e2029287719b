// Stand-in for Firebase's app options (obfuscated package a9): api key (a), app id (b), database URL
// (c), GA tracking id (d), GCM sender id (e), storage bucket (f), project id (g).
package a9;

public class i_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;

    public i_2(String apiKey, String appId, String databaseUrl, String gaTrackingId, String gcmSenderId,
            String storageBucket, String projectId) {
        this.a = apiKey;
        this.b = appId;
        this.c = databaseUrl;
        this.d = gaTrackingId;
        this.e = gcmSenderId;
        this.f = storageBucket;
        this.g = projectId;
    }
}
