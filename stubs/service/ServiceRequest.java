/*
 * Stand-in for a Play services request (renamed package service): carries the tag of the client that
 * registers it.
 */
package service;

public class ServiceRequest {
    private String clientTag;

    public String getClientTag() {
        return clientTag;
    }

    public void setClientTag(String clientTag) {
        this.clientTag = clientTag;
    }
}
