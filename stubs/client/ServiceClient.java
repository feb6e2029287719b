/*
 * Stand-in for a Play services API client class (renamed package client): one API client.
 */
package client;

import api.ServiceApi;

public class ServiceClient extends ServiceApi {
    public ServiceClient(String clientTag) {
        super(clientTag);
    }
}
