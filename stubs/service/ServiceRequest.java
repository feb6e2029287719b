/*
 * Stand-in for a Play services request (renamed package service): carries the tag of the client that
 * registers it.
 */
package service;

import android.os.Parcel;

public class ServiceRequest {
    private String clientTag;

    public String getClientTag() {
        return clientTag;
    }

    public void setClientTag(String clientTag) {
        this.clientTag = clientTag;
    }

    // The request as it is sent to the service: the client's tag.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientTag);
    }
}
