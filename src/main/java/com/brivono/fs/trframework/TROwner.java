/*
 * Owner profile with identity and contact fields, two flags that can be null, a logo file path and
 * a map from image name to image file path. It is built from an OwnerEntry, with file names
 * resolved through BinaryDataStore. toJsonObject turns it into JSON, fillFromJson reads that JSON
 * back, and parceling uses the same JSON string. Logo and images are decoded as bitmaps on demand
 * and can be deleted from disk. They can also be marked for refresh through DatabaseManager using
 * the owner id.
 */
package com.brivono.fs.trframework;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TROwner implements Parcelable {
    public static final Creator<TROwner> CREATOR = new Creator<TROwner>() {
        @Override
        public TROwner createFromParcel(Parcel parcel) {
            return new TROwner(parcel);
        }

        @Override
        public TROwner[] newArray(int i) {
            return new TROwner[i];
        }
    };

    /**
     * Keys are image names and values are file paths. Only the map's contents change, and each
     * name has at most one path.
     */
    private final HashMap<String, String> imagePaths = new HashMap<>();
    private long id;
    private String name;
    private String systemCode;
    private String address;
    private String webUrl;
    private String email;
    private String phone;
    private Boolean inventoryOwner;
    private Boolean meteringRequired;
    private String logoPath;

    public TROwner() {
    }

    /**
     * Failures are logged, not thrown. The result of File.delete is only logged, so callers cannot
     * tell whether the file was removed. A null name makes new File throw, and that exception is
     * caught here.
     */
    private void deleteFile(String fileName) {
        try {
            final File file = new File(fileName);
            final boolean ret = file.delete();
            final String path = file.getAbsolutePath();
            AppLogger.logInfo(TROwner.class, "deleteFile", "delete file " + path + " returned " + ret);
        } catch (Exception e) {
            AppLogger.logErrorException(TROwner.class, "deleteFile", e);
        }
    }


    public TROwner(OwnerEntry entry) {
        this.id = entry.getId();
        this.name = entry.getName();
        this.systemCode = entry.getSystemCode();
        this.address = entry.getAddress();
        this.webUrl = entry.getWebUrl();
        this.email = entry.getEmail();
        this.phone = entry.getPhone();
        this.inventoryOwner = entry.getIsInventoryOwner();
        this.meteringRequired = entry.getMeteringRequired();
        // logoPath is stored whatever getFilePath returns. Image paths below are skipped when they
        // are null.
        this.logoPath = BinaryDataStore.getFilePath(entry.getLogoFileName());

        this.imagePaths.clear();
        if (entry.images != null) {
            for (OwnerPhotoEntry photoEntry : entry.images) {
                final String fileName = BinaryDataStore.getFilePath(photoEntry.getImageFileName());
                if (fileName != null) {
                    // If two photos have the same name, the later one's path replaces the earlier
                    // one.
                    this.imagePaths.put(photoEntry.name, fileName);
                }
            }
        }
    }

    public JSONObject toJsonObject() {
        final JSONObject object = new JSONObject();
        JsonUtils.putField(object, OwnerKey.id, this.id);
        JsonUtils.putField(object, OwnerKey.name, this.name);
        JsonUtils.putField(object, OwnerKey.systemCode, this.systemCode);
        JsonUtils.putField(object, OwnerKey.address, this.address);
        JsonUtils.putField(object, OwnerKey.webUrl, this.webUrl);
        JsonUtils.putField(object, OwnerKey.email, this.email);
        JsonUtils.putField(object, OwnerKey.phone, this.phone);
        JsonUtils.putField(object, OwnerKey.IsInventoryOwner, this.inventoryOwner);
        JsonUtils.putField(object, OwnerKey.MeteringRequired, this.meteringRequired);
        JsonUtils.putField(object, OwnerKey.logoPath, this.logoPath);

        // Images are written as an array of objects with "key" (the name) and "val" (the path),
        // the same shape fillFromJson reads back. HashMap order is not fixed, so the array order
        // can differ between calls.
        final JSONArray imagesArray = new JSONArray();
        for (Map.Entry<String, String> entry : this.imagePaths.entrySet()) {
            final JSONObject imgObject = new JSONObject();
            JsonUtils.putField(imgObject, (Object) "key", (Object) entry.getKey());
            JsonUtils.putField(imgObject, (Object) "val", (Object) entry.getValue());
            imagesArray.put(imgObject);
        }
        JsonUtils.putField(object, OwnerKey.images, imagesArray);

        return object;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * When parsing yields null, the owner keeps its defaults: id 0, null fields and an empty image
     * map.
     */
    private TROwner(Parcel parcel) {
        JSONObject jsonObject = JsonUtils.parseObject(parcel.readString());
        if (jsonObject != null) {
            fillFromJson(jsonObject);
        }

    }

    /**
     * Replaces every field and rebuilds the image map from scratch. Image entries missing either
     * "key" or "val" are dropped.
     */
    public void fillFromJson(JSONObject jsonObject) {
        this.id = JsonUtils.getLong(jsonObject, OwnerKey.id.name());
        this.name = JsonUtils.getString(jsonObject, OwnerKey.name.name());
        this.systemCode = JsonUtils.getString(jsonObject, OwnerKey.systemCode.name());
        this.address = JsonUtils.getString(jsonObject, OwnerKey.address.name());
        this.webUrl = JsonUtils.getString(jsonObject, OwnerKey.webUrl.name());
        this.email = JsonUtils.getString(jsonObject, OwnerKey.email.name());
        this.phone = JsonUtils.getString(jsonObject, OwnerKey.phone.name());
        this.inventoryOwner = JsonUtils.getBoolean(jsonObject, OwnerKey.IsInventoryOwner.name());
        this.meteringRequired = JsonUtils.getBoolean(jsonObject, OwnerKey.MeteringRequired.name());
        this.logoPath = JsonUtils.getString(jsonObject, OwnerKey.logoPath.name());

        // If this produces no list, the image map is left empty after the clear below.
        ArrayList<JSONObject> imagesArray = JsonUtils.toObjectList(JsonUtils.getArray(jsonObject, OwnerKey.images.name()));

        this.imagePaths.clear();
        if (imagesArray != null) {
            for (JSONObject imgObject : imagesArray) {
                final String key = JsonUtils.getString(imgObject, "key");
                final String val = JsonUtils.getString(imgObject, "val");
                if (key != null && val != null) {
                    this.imagePaths.put(key, val);
                }
            }
        }
    }

    /**
     * Only the file is deleted. The name stays in imagePaths, so getImageNames still lists it,
     * while loadImage then gets null from decodeFile. Unknown names are ignored.
     */
    public final void deleteImage(String name) {
        if (this.imagePaths.containsKey(name)) {
            deleteFile(this.imagePaths.get(name));
        }
    }

    public final void deleteLogo() {
        deleteFile(this.logoPath);
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getEmail() {
        return this.email;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Returns a new list, so callers can change it without touching the map. Its order follows
     * HashMap iteration.
     */
    public final ArrayList<String> getImageNames() {
        ArrayList<String> names = new ArrayList<>();
        names.addAll(this.imagePaths.keySet());
        return names;
    }

    public Boolean getInventoryOwner() {
        return this.inventoryOwner;
    }

    public Boolean getMeteringRequired() {
        return this.meteringRequired;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getSystemCode() {
        return this.systemCode;
    }

    public final String getWebUrl() {
        return this.webUrl;
    }

    /**
     * Only the database record keyed by owner id and image name is changed. The local file and the
     * map entry stay.
     */
    public final void invalidateImage(String name) {
        DatabaseManager.getInstance().clearOwnerPhotoUpdate(this.id, name);
    }

    public final void invalidateLogo() {
        DatabaseManager.getInstance().clearOwnerLogoUpdate(this.id);
    }

    /**
     * Returns null when the name is unknown, its path is null, decoding fails or an exception is
     * thrown. A decoding failure or an exception is logged; an unknown name is not.
     */
    public final Bitmap loadImage(String name) {
        Bitmap returnBitmap = null;
        try {
            if (this.imagePaths.containsKey(name)) {
                String fileName = this.imagePaths.get(name);
                if (fileName != null) {
                    AppLogger.logInfo(TROwner.class, "loadImage", "Loading bitmap for owner image: " + name + ", filepath: " + fileName);
                    returnBitmap = BitmapFactory.decodeFile(fileName);
                    if (returnBitmap == null) {
                        AppLogger.logInfo(TROwner.class, "loadImage", "Unable to load image for: " + name);
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logErrorException(TROwner.class, "loadImage", e);
        }

        return returnBitmap;
    }

    /**
     * Returns null when there is no logo path, decoding fails or an exception is thrown. Only
     * exceptions are logged.
     */
    public final Bitmap loadLogo() {
        Bitmap returnBitmap = null;
        try {
            if (this.logoPath != null) {
                returnBitmap = BitmapFactory.decodeFile(this.logoPath);
            }
        } catch (Exception e) {
            AppLogger.logErrorException(TROwner.class, "loadLogo", e);
        }

        return returnBitmap;
    }

    @Override
    public String toString() {
        try {
            // The logo path and image paths are left out of this text form.
            return String.format(
                    Locale.US, "Id: %s, Name: %s, SystemCode: %s, Address: %s, WebUrl: %s, Email: %s, Phone: %s, IsInventoryOwner: %s, Meteringrequired: %s",
                    new Object[]{this.id, this.name, this.systemCode, this.address, this.webUrl, this.email, this.phone, this.inventoryOwner, this.meteringRequired});
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * The constant names are the JSON keys that fillFromJson reads, so renaming one changes the
     * stored and parceled format.
     */
    public static enum OwnerKey {
        id,
        name,
        systemCode,
        address,
        webUrl,
        email,
        phone,
        IsInventoryOwner,
        MeteringRequired,
        logoPath,
        images;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only the JSON string, which CREATOR passes to the private constructor
        // to parse back.
        dest.writeString(toJsonObject().toString());
    }
}
