/*
 * Stand-in for Play services' parcel writing helper (renamed package "parcels"): flag is the
 * parcelable write flag requests are written with (none).
 */
package parcels;

public final class ParcelWriter {
    public static final int flag = 0;

    private ParcelWriter() {
    }
}
