/*
 * Describes one sync run: its type, what triggered it, a source label, an optional geolocation
 * provider, a completion callback, and begin and end times. Instances come only from
 * requestWithSyncType, which marks the run manual with an empty source, and createAutomatic, which
 * forces a full sync and keeps the caller's name as the source. includesCredentials and
 * includesActivity work out from the type what the run covers.
 */
package com.brivono.fs.trframework;

public final class TRSyncRequest {
    private TRSyncType syncType;
    private SyncTrigger syncTrigger;
    private String syncSource;
    private TRSyncGeoLocationProvider geoLocationProvider;
    private TRFramework.TRErrorDelegate completedCallback;
    /**
     * Both times start at 0 and are stored as given. getSyncDuration subtracts them, so a begin of
     * 1000 and an end of 4500 give 3500.
     */
    private long syncEndTime;
    private long syncBeginTime;

    private TRSyncRequest() {
        this.syncType = TRSyncType.TRSyncTypeFull;
        this.syncTrigger = SyncTrigger.Manual;
        this.syncSource = "";
    }

    public static TRSyncRequest createAutomatic(String calledFrom) {
        return new TRSyncRequest(TRSyncType.TRSyncTypeFull, SyncTrigger.Automatic, calledFrom);
    }

    public void setSyncEndTime(long syncEndTime) {
        this.syncEndTime = syncEndTime;
    }

    public TRSyncGeoLocationProvider getGeoLocationProvider() {
        return geoLocationProvider;
    }

    public final TRFramework.TRErrorDelegate getSyncCompletedCallback() {
        return this.completedCallback;
    }

    public void setGeoLocationProvider(TRSyncGeoLocationProvider geoLocationProvider) {
        this.geoLocationProvider = geoLocationProvider;
    }

    public void setSyncBeginTime(long syncBeginTime) {
        this.syncBeginTime = syncBeginTime;
    }

    private TRSyncRequest(TRSyncType syncType, SyncTrigger syncTrigger, String syncSource) {
        this.syncType = TRSyncType.TRSyncTypeFull;
        this.syncTrigger = SyncTrigger.Manual;
        this.syncSource = "";
        this.syncType = syncType;
        this.syncTrigger = syncTrigger;
        this.syncSource = syncSource;
    }

    public static TRSyncRequest requestWithSyncType(TRSyncType syncType) {
        return new TRSyncRequest(syncType, SyncTrigger.Manual, "");
    }

    /**
     * Full and Credentials syncs include credentials. Activity and any other type give false.
     */
    public final boolean includesCredentials() {
        boolean result;
        switch (this.syncType) {
            case TRSyncTypeFull:
            case TRSyncTypeCredentials:
                result = true;
                break;
            case TRSyncTypeActivity:
                result = false;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Full and Activity syncs include activity, and Credentials does not. So Full is the only type
     * for which both this method and includesCredentials return true.
     */
    public final boolean includesActivity() {
        boolean result;
        switch (this.syncType) {
            case TRSyncTypeActivity:
            case TRSyncTypeFull:
                result = true;
                break;
            case TRSyncTypeCredentials:
                result = false;
                break;
            default:
                result = false;
        }

        return result;
    }

    public long getSyncBeginTime() {
        return syncBeginTime;
    }

    public final long getSyncDuration() {
        return this.syncEndTime - this.syncBeginTime;
    }

    public long getSyncEndTime() {return syncEndTime;}

    public final TRSyncType getSyncType() {
        return this.syncType;
    }

    public final void setSyncCompletedCallback(TRFramework.TRErrorDelegate callback) {
        this.completedCallback = callback;
    }

    /**
     * Changing the type after creation changes both includes results. The trigger and source stay
     * as they were set at creation.
     */
    public final void setSyncType(TRSyncType value) {
        this.syncType = value;
    }
}
