/*
 * Stand-in for Play services' dynamite module selection result (renamed package "versionresult"):
 * both versions and the choice made (-1 local, 1 remote, 0 none).
 */
package versionresult;

public final class VersionSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
