/*
 * Stand-in for Play services' GoogleApi (renamed package api): an API client, tagged so that the
 * requests it registers can be told apart.
 */
package api;

public class ServiceApi {
    private final String clientTag;

    public ServiceApi(String clientTag) {
        this.clientTag = clientTag;
    }

    public String getClientTag() {
        return clientTag;
    }
}
