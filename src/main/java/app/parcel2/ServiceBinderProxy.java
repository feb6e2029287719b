/*
 * Forwards an IBinder, a service name and an action id unchanged to the D_2 constructor, adding
 * nothing.
 */
package app.parcel2;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.D_2;

public final class ServiceBinderProxy extends D_2 {
    public ServiceBinderProxy(IBinder iBinder, String serviceName, int actionId) {
        super(iBinder, serviceName, actionId);
    }
}
