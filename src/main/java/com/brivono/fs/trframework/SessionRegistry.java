/*
 * Keeps a process-wide map of active broker sessions with expiry times, guarded by synchronizing
 * on the map. register stores a session keyed by its device serial number. find looks up the entry
 * for a device and evicts it once it has expired. finish and unregister both remove the entry, and
 * finish first stores a tracking record.
 */
package com.brivono.fs.trframework;

import java.util.HashMap;

class SessionRegistry {
    private static final HashMap<String, SessionRegistry> sessions = new HashMap<>();
    long id;
    String label;
    long expiresAt;
    DeviceSession device;
    BrokerSessionData sessionData;


    public static void register(TRBrokerSession session) {
        SessionRegistry instance = new SessionRegistry();
        instance.id = session.sessionSummary.deviceSerialNumber;
        instance.label = TextCodecUtils.bytesToHex(session.sessionSummary.tetheringIdBytes);

        long startTs = System.currentTimeMillis();
        // The timeout is in seconds: a tetheringTimeout of 30 gives an expiry 30,000 ms after
        // registration.
        long length = session.sessionSummary.connectionConfig.tetheringTimeout * 1000L;
        instance.expiresAt = startTs + length;
        instance.device = session.sessionState;
        instance.sessionData = session.sessionSummary;

        synchronized(sessions) {
            // keyed by the id in decimal
            sessions.put("" + instance.id, instance);
        }
    }

    public static void unregister(TRDevice device) {
        SessionRegistry match = SessionRegistry.find(device);
        if(match!=null)
        {
            removeEntry(match);
        }
    }

    private static void removeEntry(SessionRegistry match) {
        synchronized (sessions) {
            sessions.remove("" + match.id);
        }
    }

    public void finish(int reason){
        // The end reason is set before createTrackingRecord so the stored record carries it; a
        // null record leaves tracking unchanged.
        this.sessionData.endReason = reason;
        DatabaseManager sharedInstance = DatabaseManager.getInstance();
        TrackingRecord record = sharedInstance.createTrackingRecord(this.sessionData);
        if(record != null)
        {
            this.sessionData.tracking = new DKTracking(record);
        }
        removeEntry(this);


    }

    public SessionRegistry() {
    }

    public static SessionRegistry find(TRDevice device) {
        synchronized (sessions) {
            SessionRegistry session = sessions.get(device.getSerialNumber());

            if(session!=null)
            {
                // An expired entry is removed from the map, but this call still returns it to the
                // caller.
                if(session.expiresAt<System.currentTimeMillis())
                {
                    // these are stale records and should be removed!
                    sessions.remove(device.getSerialNumber());
                }
            }
            return session;
        }
    }
}
