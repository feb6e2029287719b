/*
 * Stand-in for Firebase datatransport's TransportFactoryImpl (transportruntime is the renamed
 * package): makes a transport for a name, encoding and event transformer.
 */
package transportruntime;

import events.EventListener;
import transport.Encoding;
import transport.EventClient;
import transport.Transport;

public final class EventClientImpl implements EventClient {
    public Transport createTransport(String name, Encoding encoding, EventListener transformer) {
        return new Transport(name, encoding, transformer);
    }
}
