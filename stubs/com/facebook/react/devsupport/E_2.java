/*
 * Stand-in for an obfuscated class that React Native's dev-support package holds in this build
 * (com.facebook.react.devsupport.E_2): the data capture context description that JavaScript sends
 * as JSON. k(json) parses it; each key is read under its own name. The licence key is only carried
 * along, never made or checked here.
 */
package com.facebook.react.devsupport;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class E_2 {
    private final String licenseKey;
    private final String sdkVersion;
    private final String platform;
    private final String packageName;
    private final String origin;
    private final Map<String, Object> settings;
    private final String frameSource;

    private E_2(String licenseKey, String sdkVersion, String platform, String packageName,
            String origin, Map<String, Object> settings, String frameSource) {
        this.licenseKey = licenseKey;
        this.sdkVersion = sdkVersion;
        this.platform = platform;
        this.packageName = packageName;
        this.origin = origin;
        this.settings = settings;
        this.frameSource = frameSource;
    }

    /** Parses the context JSON; absent keys give null (licenseKey and sdkVersion give ""). */
    public static E_2 k(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        JSONObject settingsJson = object.optJSONObject("settings");
        JSONObject frameSourceJson = object.optJSONObject("frameSource");
        return new E_2(
                object.optString("licenseKey", ""),
                object.optString("sdkVersion", ""),
                optStringOrNull(object, "platform"),
                optStringOrNull(object, "packageName"),
                optStringOrNull(object, "origin"),
                settingsJson == null ? null : toMap(settingsJson),
                frameSourceJson == null ? null : frameSourceJson.toString());
    }

    private static String optStringOrNull(JSONObject object, String key) {
        return object.isNull(key) ? null : object.optString(key);
    }

    // Null entries are left out, since a setting needs a value.
    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = toJava(object.get(key));
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    private static Object toJava(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        } else if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.get(i)));
            }
            return list;
        }
        return value;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getOrigin() {
        return origin;
    }

    public Map<String, Object> getSettings() {
        return settings;
    }

    public String getFrameSource() {
        return frameSource;
    }

    /**
     * The same obfuscated class also holds the standard library's failure check: throws the
     * exception a continuation was resumed with, when the result is a failure.
     */
    public static void C(Object result) throws Throwable {
        if (result instanceof result.FailureResult) {
            throw ((result.FailureResult) result).exception;
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * The same obfuscated class also holds the standard library's failure factory: wraps the
     * exception as the failed result a continuation is resumed with.
     */
    public static result.FailureResult j(Throwable exception) {
        return new result.FailureResult(exception);
    }

    /**
     * The same obfuscated class also gives the side of a find-mode dot view in pixels: 24 dp at
     * the display's density, read on each call.
     */
    public static float g() {
        return 24f * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** The same obfuscated class also gives the display's current rotation (Surface.ROTATION_*). */
    public static int q(android.content.Context context) {
        android.view.WindowManager windowManager =
                (android.view.WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getRotation();
    }

    /**
     * The same obfuscated class also loads a drawable resource as a Bitmap: decoded directly when
     * it is a bitmap, otherwise drawn at its intrinsic size (at least 1 x 1).
     */
    public static android.graphics.Bitmap m(int id, android.content.Context context) {
        android.graphics.Bitmap decoded =
                android.graphics.BitmapFactory.decodeResource(context.getResources(), id);
        if (decoded != null) {
            return decoded;
        }
        android.graphics.drawable.Drawable drawable = context.getDrawable(id);
        if (drawable instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() != null) {
            return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        android.graphics.Bitmap bitmap =
                android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** The same obfuscated class also gives the display density of a context. */
    public static float n(android.content.Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** The same obfuscated class also invalidates a view's semantics; for anything else nothing. */
    public static void r(Object target) {
        if (target instanceof android.view.View) {
            ((android.view.View) target).invalidate();
        }
    }

    /*
     * The same obfuscated class also writes the tagged parcel layout of the Play-services
     * parcelables: each field starts with an int header, its id in the low 16 bits and its size in
     * the high 16, or 0xFFFF there and the size in the next int. J opens a block (an object or a
     * field of unknown size) and returns where its body starts; K closes it, writing the size.
     */
    public static int J(android.os.Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void K(android.os.Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes the header of a field of known size. */
    public static void L(android.os.Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Writes a parcelable field; a null one is left out. */
    public static void F(android.os.Parcel parcel, int id, android.os.Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = J(parcel, id);
        value.writeToParcel(parcel, flags);
        K(parcel, start);
    }

    /** Writes a string field; a null one is left out. */
    public static void G(android.os.Parcel parcel, String value, int id) {
        if (value == null) {
            return;
        }
        int start = J(parcel, id);
        parcel.writeString(value);
        K(parcel, start);
    }

    /** Writes a Bundle field; a null one is left out. */
    public static void D(android.os.Parcel parcel, int id, android.os.Bundle value) {
        if (value == null) {
            return;
        }
        int start = J(parcel, id);
        parcel.writeBundle(value);
        K(parcel, start);
    }

    /** Writes a binder field; a null one is left out. */
    public static void E(android.os.Parcel parcel, int id, android.os.IBinder value) {
        if (value == null) {
            return;
        }
        int start = J(parcel, id);
        parcel.writeStrongBinder(value);
        K(parcel, start);
    }

    /** Writes a typed array field; a null one is left out. */
    public static void H(android.os.Parcel parcel, int id, android.os.Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = J(parcel, id);
        parcel.writeTypedArray(values, flags);
        K(parcel, start);
    }
}
