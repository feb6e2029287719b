/*
 * Stand-in for the transport library's runtime (renamed package "transportruntime"): once
 * initialized, makes transports for a destination. There is no upload service on the JVM, so a
 * transport keeps what it is sent.
 */
package transportruntime;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import destination.ReportDestination;
import encoding.PayloadEncoding;

public final class TransportRuntimeHolder {
    private static volatile TransportRuntimeHolder instance;

    private TransportRuntimeHolder() {
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntimeHolder.class) {
                if (instance == null) {
                    instance = new TransportRuntimeHolder();
                }
            }
        }
    }

    public static TransportRuntimeHolder instance() {
        TransportRuntimeHolder runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    public Factory factoryFor(ReportDestination destination) {
        return new Factory(destination);
    }

    /** Makes transports to one destination. */
    public static final class Factory {
        public final ReportDestination destination;

        Factory(ReportDestination destination) {
            this.destination = destination;
        }

        public Transport create(String name, PayloadEncoding encoding, Object transformer) {
            return new Transport(name, destination, encoding, transformer);
        }
    }

    /** A named transport; send keeps each event. */
    public static final class Transport {
        public final String name;
        public final ReportDestination destination;
        public final PayloadEncoding encoding;
        public final Object transformer;
        private final List<Object> sent = new ArrayList<>();

        Transport(String name, ReportDestination destination, PayloadEncoding encoding, Object transformer) {
            this.name = name;
            this.destination = destination;
            this.encoding = encoding;
            this.transformer = transformer;
        }

        public synchronized void send(Object event) {
            sent.add(event);
        }

        public synchronized List<Object> sent() {
            return new ArrayList<>(sent);
        }
    }
}
