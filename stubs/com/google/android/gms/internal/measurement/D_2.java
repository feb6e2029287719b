/*
 * Stand-in for Play services' binder proxy base (renamed, package internal.measurement): a client's
 * handle on a remote service's binder, with the service's interface name and the kind of call it
 * makes.
 */
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;

public class D_2 implements IInterface {
    public final IBinder a;
    public final String b;
    public final int c;

    public D_2(IBinder remote, String descriptor, int kind) {
        this.a = remote;
        this.b = descriptor;
        this.c = kind;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
