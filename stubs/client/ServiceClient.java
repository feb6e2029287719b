/*
 * Stand-in for a Play services API client class (renamed package client): one API client.
 */
package client;

import api.ServiceApi;

public class ServiceClient extends ServiceApi {
    // The connected service's proxy; null until connected.
    public ServiceProxy service;

    public ServiceClient(String clientTag) {
        super(clientTag);
    }

    public ServiceProxy getService() {
        return service;
    }
}
