/*
 * Stand-in for Play services' ConnectionResult (renamed package client): the outcome of connecting
 * an API client, by its status code (4: sign-in required).
 */
package client;

public class ClientInfo {
    public final int statusCode;

    public ClientInfo(int statusCode) {
        this.statusCode = statusCode;
    }
}
