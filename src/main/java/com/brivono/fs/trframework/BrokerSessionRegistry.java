/*
 * Keeps one broker session per peripheral identifier in a process-wide map and builds new sessions
 * on demand. getOrCreateSessionWithFactory first looks up an existing session. Otherwise it
 * chooses a session class from an optional factory, the requested connection mode and what the
 * peripheral reports it supports, then initializes the session and only then registers it. Each
 * map access holds the map's own lock, and creation is also serialized on the class lock.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;
import java.util.HashMap;

class BrokerSessionRegistry {
    /**
     * Keyed by peripheral.getIdentifier(); a second session put under the same identifier replaces
     * the first.
     */
    private static final HashMap<String, TRBrokerSession> sessions = new HashMap<>();

    /**
     * Returns a copy, so callers can iterate it while sessions are added or removed.
     */
    public static ArrayList<TRBrokerSession> getAllSessions() {
        synchronized (sessions) {
            return new ArrayList<TRBrokerSession>(sessions.values());
        }
    }

    public interface SessionFactory {
        TRBrokerSession create(BluetoothScanResult peripheral);
    }

    /**
     * Returns null for a null peripheral or for one with no registered session.
     */
    public static TRBrokerSession findSession(BluetoothScanResult peripheral) {
        synchronized (sessions) {
            if (null != peripheral && sessions.containsKey(peripheral.getIdentifier())) {
                return sessions.get(peripheral.getIdentifier());
            }
        }

        return null;
    }

    public static TRBrokerSession getOrCreateSession(BluetoothScanResult peripheral, DKOperationRequest operationRequest) {
        return getOrCreateSessionWithFactory(peripheral, operationRequest, null);
    }

    /**
     * Being static synchronized, two callers of this method for the same peripheral cannot both
     * miss the lookup and each create a session. A factory takes precedence over the requested
     * mode.
     */
    public static synchronized TRBrokerSession getOrCreateSessionWithFactory(BluetoothScanResult peripheral, DKOperationRequest operationRequest, SessionFactory sessionFactory) {
        TRBrokerSession session = findSession(peripheral);

        if (null == session) {
            // use the preferred connect mode if the peripheral supports it
            ConnectionMode connectionMode = null != operationRequest ? operationRequest.connectionMode : null;

            if (null != sessionFactory) {
                session = sessionFactory.create(peripheral);
            } else if (null != connectionMode) {
                // Each mode needs matching peripheral support; for example, mode Ecc on a
                // peripheral without ECC support matches no branch, so session stays null and the
                // fallback chain below decides.
                if (ConnectionMode.Ecc == connectionMode && peripheral.isEccSupported()) {
                    session = new EccConnectSession(peripheral);
                } else if (ConnectionMode.ReducedInstructionSet == connectionMode && peripheral.isReducedInstructionSetSupported()) {
                    session = new StartConnectionSession(peripheral);
                } else if (ConnectionMode.FullyEncrypted == connectionMode && peripheral.isFullyEncryptedSupported()) {
                    session = new TRBrokerSession(peripheral);
                } else if (ConnectionMode.PartiallyEncrypted == connectionMode && peripheral.isPartiallyEncryptedSupported()) {
                    session = new TRBrokerSession(peripheral);
                } else if (ConnectionMode.Base == connectionMode) {
                    session = new BaseConnectSession(peripheral);
                }
            }

            // Fallback order is ECC, then reduced instruction set, then the plain TRBrokerSession;
            // a factory that returns null also lands here.
            if (null == session) {
                if (peripheral.isEccSupported()) {
                    session = new EccConnectSession(peripheral);
                } else if (peripheral.isReducedInstructionSetSupported()) {
                    session = new StartConnectionSession(peripheral);
                } else {
                    session = new TRBrokerSession(peripheral);
                }
            }

            // Runs before registerSession, so a session created here is visible to findSession
            // only after initialize has run.
            session.initialize();

            registerSession(session);
        }

        return session;
    }

    public static void registerSession(TRBrokerSession session) {
        // Exceptions, such as from a null session or peripheral, are swallowed and the map is left
        // as it was.
        try {
            synchronized (sessions) {
                sessions.put(session.peripheral.getIdentifier(), session);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Removes whatever session is stored under that identifier, even if it is a different instance
     * from the one passed in.
     */
    public static void unregisterSession(TRBrokerSession session) {
        try {
            synchronized (sessions) {
                sessions.remove(session.peripheral.getIdentifier());
            }
        } catch (Exception ex) {
        }
    }
}
