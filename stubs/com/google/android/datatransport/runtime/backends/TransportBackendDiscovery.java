/*
 * Stand-in for the data transport library's discovery service: a service that is never started,
 * whose manifest metadata lists the transport backends ("backend:" keys).
 */
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
