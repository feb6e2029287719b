package measurement;

/**
 * What a call to the measurement service says about the app: its ids, and whether the call is
 * for the service itself.
 */
public class ClientMetadata {
    public final String appId;
    public final String googleAppId;
    public final boolean forService;

    public ClientMetadata(String appId, String googleAppId, boolean forService) {
        this.appId = appId;
        this.googleAppId = googleAppId;
        this.forService = forService;
    }
}
