/*
 * Stand-in for the media support library's MediaDescriptionCompat: a media item's id, texts, icon,
 * extras and media URI, and (i) the framework description it was made from. It is written as the
 * framework description that app.parcel's ParcelCreator case 19 reads back.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class MediaDescriptionCompat implements Parcelable {
    public static final Parcelable.Creator<MediaDescriptionCompat> CREATOR = new ParcelCreator(19);

    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bitmap iconBitmap;
    public final Uri iconUri;
    public final Bundle extras;
    public final Uri mediaUri;
    public MediaDescription i;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description,
            Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconBitmap = iconBitmap;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (i == null) {
            i = new MediaDescription.Builder().setMediaId(mediaId).setTitle(title).setSubtitle(subtitle)
                    .setDescription(description).setIconBitmap(iconBitmap).setIconUri(iconUri).setExtras(extras)
                    .setMediaUri(mediaUri).build();
        }
        i.writeToParcel(parcel, flags);
    }
}
