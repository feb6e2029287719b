/*
 * Stand-in for the media support library's RatingCompat: a rating value and its style, written
 * style first.
 */
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class RatingCompat implements Parcelable {
    public static final Parcelable.Creator<RatingCompat> CREATOR = new ParcelCreator(21);

    public final float rating;
    public final int ratingStyle;

    public RatingCompat(float rating, int ratingStyle) {
        this.rating = rating;
        this.ratingStyle = ratingStyle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(ratingStyle);
        parcel.writeFloat(rating);
    }
}
