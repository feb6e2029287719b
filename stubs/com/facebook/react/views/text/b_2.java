/*
 * Stand-in for an obfuscated holder class in React Native's com.facebook.react.views.text package:
 * one object slot, a, that the tree stores into and reads back. Kind 9 is the HTTPS session's TLS
 * setup: a holds the session's SslHolder (DefaultSslHolderProvider makes it), and d sets a
 * connection up with its socket factory. As a
 * service connection (a is the client), q gives the proxy of the bound service's binder (binder,
 * under the interface descriptor); with no Play services here, none is bound unless set.
 */
package com.facebook.react.views.text;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import https.DefaultSslHolderProvider;
import https.SslHolder;

public class b_2 {

    public Object a;
    public IBinder binder;
    public String descriptor;

    public b_2() {
    }

    public b_2(Object a) {
        this.a = a;
    }

    public b_2(int kind) {
        this.a = kind == 9 ? DefaultSslHolderProvider.INSTANCE.invoke() : null;
    }

    /** Sets connection up with the TLS setup in a. */
    public void d(HttpsURLConnection connection) {
        connection.setSSLSocketFactory((SSLSocketFactory) ((SslHolder) a).getSslSocketFactory().getValue());
    }

    public BinderProxy q() {
        return new BinderProxy(descriptor, binder);
    }

    /** The proxy of a bound service: e is its interface descriptor, G transacts a call. */
    public static final class BinderProxy {
        public final String e;
        private final IBinder binder;

        BinderProxy(String e, IBinder binder) {
            this.e = e;
            this.binder = binder;
        }

        /** Sends data as call code and returns the reply; data is recycled. */
        public Parcel G(Parcel data, int code) throws RemoteException {
            if (binder == null) {
                data.recycle();
                throw new IllegalStateException("No service is bound");
            }
            Parcel reply = Parcel.obtain();
            try {
                binder.transact(code, data, reply, 0);
                reply.readException();
            } catch (RemoteException | RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply;
        }
    }
}
