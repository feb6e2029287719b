/*
 * Stand-in for a Play services binder proxy (renamed package "client"): the remote binder (d) and
 * the interface descriptor its calls are marked with (e).
 */
package client;

import android.os.IBinder;

public class ServiceProxy {
    public final IBinder d;
    public final String e;

    public ServiceProxy(IBinder d, String e) {
        this.d = d;
        this.e = e;
    }
}
