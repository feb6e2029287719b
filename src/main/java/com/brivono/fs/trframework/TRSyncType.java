/*
 * What a sync with the credential server covers: everything, only the credentials, or only the
 * activity uploads.
 */
package com.brivono.fs.trframework;

public enum TRSyncType {
    TRSyncTypeFull,
    TRSyncTypeCredentials,
    TRSyncTypeActivity
}
