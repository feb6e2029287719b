package measurement;

/**
 * A measurement session's identity component: the app's id and its Google app id.
 */
public class AppIdentity extends Initializable {
    public String appId;
    public String googleAppId;

    public AppIdentity(ClientSession session, String appId, String googleAppId) {
        super(session);
        this.appId = appId;
        this.googleAppId = googleAppId;
    }

    @Override
    public boolean doInitialize() {
        return false;
    }

    public String getAppId() {
        ensureInitialized();
        return appId;
    }

    public String getGoogleAppId() {
        ensureInitialized();
        return googleAppId;
    }
}
