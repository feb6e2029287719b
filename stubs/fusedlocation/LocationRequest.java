/*
 * Stand-in for react-native-geolocation-service's single location request (renamed package
 * fusedlocation, npm only): the JavaScript callback it answers (callback), the location provider it
 * asked (provider) and the listener it registered there (listener).
 */
package fusedlocation;

public class LocationRequest {
    public Object callback;
    public Object provider;
    public Object listener;

    public LocationRequest(Object callback, Object provider, Object listener) {
        this.callback = callback;
        this.provider = provider;
        this.listener = listener;
    }
}
