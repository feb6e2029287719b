/*
 * Collects per-connection timing and counters: one SessionTimer for each phase, a growing list of
 * broker command timers, and attempt and packet counts. The phase events hand off from one timer
 * to the next. onConnectAttempt starts the connect timer, onServiceDiscoveryAttempt stops it and
 * starts discovery, and onCharacteristicSetupAttempt stops discovery and starts setup. The whole
 * state crosses a Parcel as one JSON string, so toJsonObject and fillFromJson must use the same
 * keys. Totals are summed from the timers' durations when asked for, not stored.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Timing and attempt counters for a connection session, stored as JSON when parceled.
 */
class ConnectionStats implements Parcelable, JsonConvertible
{
    /**
     * Rebuilds an instance from the JSON string that writeToParcel wrote; newArray only allocates
     * the array.
     */
    public static final Parcelable.Creator<ConnectionStats> CREATOR = new Parcelable.Creator<ConnectionStats>()
    {
        @Override
        public ConnectionStats createFromParcel( Parcel in )
        {
            return new ConnectionStats( in );
        }

        @Override
        public ConnectionStats[] newArray( int size )
        {
            return new ConnectionStats[size];
        }
    };
    /**
     * Overall session time.
     */
    final SessionTimer sessionTime = new SessionTimer();
    /**
     * Time to connect.
     */
    final SessionTimer connectTime = new SessionTimer();
    /**
     * Time to have the Bluetooth services discovered.
     */
    final SessionTimer serviceDiscoveryTime = new SessionTimer();
    /**
     * Time to have the Bluetooth characteristics set up.
     */
    final SessionTimer characteristicSetupTime = new SessionTimer();
    /**
     * Time to authenticate.
     */
    final SessionTimer authenticateTime = new SessionTimer();
    /**
     * This is the time it takes to open the lock.
     */
    final SessionTimer openLockTime = new SessionTimer();
    /**
     * This is the time it takes to disconnect.
     */
    final SessionTimer disconnectTime = new SessionTimer();
    /**
     * User intent time.
     */
    final SessionTimer userIntentTime = new SessionTimer();
    /**
     * Each addBrokerCommandTime call appends a started timer and getBrokerCommandTotalTime sums
     * them all, so the list keeps growing until fillFromJson replaces it.
     */
    final ArrayList<SessionTimer> brokerCommandTimes = new ArrayList<SessionTimer>();
    /**
     * The number of times we attempted to connect.
     */
    int connectAttempts = 0;
    /**
     * The number of service discovery attempts.
     */
    int serviceDiscoveryAttempts = 0;
    /**
     * The number of characteristic setup attempts.
     */
    int characteristicSetupAttempts = 0;
    /**
     * No method here changes the packet counters; they are carried through toJsonObject and
     * fillFromJson under their own names.
     */
    int txTotalPackets = 0, txRetryPackets = 0, rxTotalPackets = 0, txMissedPacketRequestCount = 0, rxMissedPacketRequestCount = 0, rxBadChecksumCount = 0;


    private ConnectionStats( Parcel in )
    {
        // Reads the single string written by writeToParcel; if it does not parse to an object,
        // every counter stays zero and every timer stays as newly created.
        JSONObject json = JsonFieldReader.parseObject( in.readString() );
        if( json != null )
        {
            fillFromJson( json );
        }
    }

    private void resetUserIntentTime()
    {
        // Reached only through resetOpenLockTime, so ending the open-lock phase also stops user
        // intent timing.
        userIntentTime.stop();
    }


    /**
     * Number of connect attempts beyond the first, never below 0.
     */
    public int getRetryCount()
    {
        // For example, 3 attempts give 2 retries, and 0 attempts give -1, which is raised to 0.
        int totalRetries = connectAttempts - 1;
        return totalRetries < 0 ? 0 : totalRetries;
    }


    /**
     * Intentionally empty.
     */
    public void onIdle()
    {
    }


    public void resetAuthenticateTime()
    {
        authenticateTime.stop();
    }


    public void resetBrokerCommandTime()
    {
        // The size check keeps an empty list from reaching the call below.
        if( brokerCommandTimes.size() > 0 )
        {
            brokerCommandTimes.get( brokerCommandTimes.size() - 1 ).stop();
        }
    }

    @Override
    public int describeContents() {
        return 0; }


    public void resetCharacteristicSetupTime()
    {
        characteristicSetupTime.stop();
    }


    public void resetDisconnectTime()
    {
        disconnectTime.stop();
    }


    @Override
    public void fillFromJson( JSONObject json )
    {
        // Keys must match those written by toJsonObject; each timer's sub-object goes straight to
        // that timer's fillFromJson.
        connectAttempts = JsonFieldReader.readInt( json, "connectAttempts" );
        serviceDiscoveryAttempts = JsonFieldReader.readInt( json, "serviceDiscoveryAttempts" );
        characteristicSetupAttempts = JsonFieldReader.readInt( json, "characteristicSetupAttempts" );
        txTotalPackets = JsonFieldReader.readInt( json, "txTotalPackets" );
        txRetryPackets = JsonFieldReader.readInt( json, "txRetryPackets" );
        rxTotalPackets = JsonFieldReader.readInt( json, "rxTotalPackets" );
        txMissedPacketRequestCount = JsonFieldReader.readInt( json, "txMissedPacketRequestCount" );
        rxMissedPacketRequestCount = JsonFieldReader.readInt( json, "rxMissedPacketRequestCount" );
        rxBadChecksumCount = JsonFieldReader.readInt( json, "rxBadChecksumCount" );
        sessionTime.fillFromJson( JsonFieldReader.readObject( json, "sessionTime" ) );
        connectTime.fillFromJson( JsonFieldReader.readObject( json, "connectTime" ) );
        serviceDiscoveryTime.fillFromJson( JsonFieldReader.readObject( json, "serviceDiscoveryTime" ) );
        characteristicSetupTime.fillFromJson( JsonFieldReader.readObject( json, "characteristicSetupTime" ) );
        authenticateTime.fillFromJson( JsonFieldReader.readObject( json, "authenticateTime" ) );
        openLockTime.fillFromJson( JsonFieldReader.readObject( json, "openLockTime" ) );
        disconnectTime.fillFromJson( JsonFieldReader.readObject( json, "disconnectTime" ) );
        userIntentTime.fillFromJson( JsonFieldReader.readObject( json, "userIntentTime" ) );

        JSONArray jsonArray = JsonFieldReader.readArray( json, "brokerCommandTimes" );
        // Clearing first makes a repeated fill replace the broker timers instead of adding to the
        // earlier ones.
        brokerCommandTimes.clear();
        ArrayList<SessionTimer> sessionTimers = JsonFieldReader.readList( SessionTimer.class, jsonArray );
        brokerCommandTimes.addAll( sessionTimers );
    }

    public ConnectionStats()
    {
    }


    public void resetOpenLockTime()
    {
        openLockTime.stop();
        resetUserIntentTime();
    }


    public void startSession()
    {
        // Ends the session timer, calls stopTimer(false) on each phase timer, and then handles the
        // broker timers through resetBrokerCommandTime.
        sessionTime.stop();
        connectTime.stopTimer( false );
        serviceDiscoveryTime.stopTimer( false );
        characteristicSetupTime.stopTimer( false );
        authenticateTime.stopTimer( false );
        openLockTime.stopTimer( false );
        disconnectTime.stopTimer( false );
        // If user intent timing was never started, it borrows the session timer's start, so its
        // span begins with the session.
        if( userIntentTime.startTimeMillis == 0 )
        {
            userIntentTime.startTimeMillis = sessionTime.startTimeMillis;
        }
        userIntentTime.stopTimer( false );
        resetBrokerCommandTime();
    }


    public void startAuthenticateTime()
    {
        authenticateTime.start();
    }


    public void addBrokerCommandTime()
    {
        SessionTimer timer = new SessionTimer();
        timer.start();
        brokerCommandTimes.add( timer );
    }


    /**
     * Events we want to track.
     */
    public void onCharacteristicSetupAttempt()
    {
        // Stopping discovery just before starting setup ends one phase where the next begins; the
        // attempt count rises on every call, retries included.
        serviceDiscoveryTime.stop();
        characteristicSetupAttempts++;
        characteristicSetupTime.start();
    }


    public void onConnectAttempt()
    {
        // The count rises before startTimer is called, so the argument is true on the first
        // attempt only and false on every retry.
        connectAttempts++;
        connectTime.startTimer( connectAttempts == 1 );
    }


    public void startDisconnectTime()
    {
        disconnectTime.start();
    }


    public void startOpenLockTime()
    {
        openLockTime.start();
    }


    public void onServiceDiscoveryAttempt()
    {
        // The same hand-off as onCharacteristicSetupAttempt, one phase earlier: connect timing
        // ends and discovery timing begins.
        connectTime.stop();
        serviceDiscoveryAttempts++;
        serviceDiscoveryTime.start();
    }


    public void startSessionTime()
    {
        sessionTime.start();
    }


    public void startUserIntentTime()
    {
        userIntentTime.start();
    }


    public long getTotalTime()
    {
        // Connection setup plus broker commands, without the authenticate, open-lock, disconnect,
        // user intent or session timers. For example, 100 ms connect, 50 ms discovery, 30 ms setup
        // and commands of 20 and 40 ms give 240 ms.
        return getConnectionSetupTime() + getBrokerCommandTotalTime();
    }


    public long getBrokerCommandTotalTime()
    {
        long time = 0;
        for( SessionTimer timer : brokerCommandTimes )
        {
            time += timer.durationMillis();
        }
        return time;
    }


    @Override
    public JSONObject toJsonObject()
    {
        JSONObject json = new JSONObject();
        JsonFieldReader.putField( json, "sessionTime", sessionTime.toJsonObject() );
        JsonFieldReader.putField( json, "connectTime", connectTime.toJsonObject() );
        JsonFieldReader.putField( json, "serviceDiscoveryTime", serviceDiscoveryTime.toJsonObject() );
        JsonFieldReader.putField( json, "characteristicSetupTime", characteristicSetupTime.toJsonObject() );
        JsonFieldReader.putField( json, "authenticateTime", authenticateTime.toJsonObject() );
        JsonFieldReader.putField( json, "openLockTime", openLockTime.toJsonObject() );
        JsonFieldReader.putField( json, "disconnectTime", disconnectTime.toJsonObject() );
        JsonFieldReader.putField( json, "userIntentTime", userIntentTime.toJsonObject() );
        JsonFieldReader.putField( json, "connectAttempts", connectAttempts );
        JsonFieldReader.putField( json, "serviceDiscoveryAttempts", serviceDiscoveryAttempts );
        JsonFieldReader.putField( json, "characteristicSetupAttempts", characteristicSetupAttempts );
        JsonFieldReader.putField( json, "txTotalPackets", txTotalPackets );
        JsonFieldReader.putField( json, "txRetryPackets", txRetryPackets );
        JsonFieldReader.putField( json, "rxTotalPackets", rxTotalPackets );
        JsonFieldReader.putField( json, "txMissedPacketRequestCount", txMissedPacketRequestCount );
        JsonFieldReader.putField( json, "rxMissedPacketRequestCount", rxMissedPacketRequestCount );
        JsonFieldReader.putField( json, "rxBadChecksumCount", rxBadChecksumCount );

        // The timer list goes to putField whole; fillFromJson reads the same key back as a list of
        // SessionTimer.
        JsonFieldReader.putField( json, "brokerCommandTimes", brokerCommandTimes );
        return json;
    }


    public long getConnectionSetupTime()
    {
        // Sum of the three connecting phases: connect, service discovery and characteristic setup.
        return connectTime.durationMillis() + serviceDiscoveryTime.durationMillis() + characteristicSetupTime.durationMillis();
    }

    @Override
    public void writeToParcel( Parcel out, int flags )
    {
        // flags is ignored; the whole state is written as one JSON string, which the private
        // constructor reads back.
        out.writeString( toJsonObject().toString() );
    }
}
