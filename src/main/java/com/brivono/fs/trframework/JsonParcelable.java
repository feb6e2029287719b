package com.brivono.fs.trframework;

import android.os.Parcel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

abstract class JsonParcelable<T> {
    /**
     * creates the JSONObject from its container object
     * @param object the object to convert to JSONObject
     * @return the JSONObject representation of its object
     */
    public abstract JSONObject toJson(T object);

    /**
     * creates the object from its JSONObject representation
     * @param obj the JSONObject to convert to the object
     * @return the representation of the object
     */
    public abstract T fromJson(JSONObject obj);

    /**
     * wrties an object to the Parcel
     * @param object The object
     * @param parcel The Parcel
     * @param flags The flags
     */
    public void writeToParcel(T object, Parcel parcel, int flags) {
        // The flags are not used. The whole object goes in as one JSON string, so readFromParcel
        // must read exactly one string at the same position.
        parcel.writeString(toJson(object).toString());
    }

    /**
     * reads an object from the parcel
     * @param parcel the Parcel with the Object
     * @return the object from the Parcel
     */
    public T readFromParcel(Parcel parcel) {
        if(parcel != null) {
            // Returns null when the parcel is null or parseObject yields no object. No exception
            // reaches the caller here.
            JSONObject obj = JsonUtils.parseObject(parcel.readString());
            if(obj != null) return fromJson(obj);
        }
        return null;
    }

    /**
     * stores the elements from the array into an array of JSONObject's
     * @param array the array of elements to convert
     * @return the JSONArray of the elements
     */
    public JSONArray toJsonArray(ArrayList<T> array) {
        JSONArray jArray = new JSONArray();
        // The array must not be null. Each element is converted in order, so indices match the
        // input.
        for(T elem : array) {
            jArray.put(toJson(elem));
        }

        return jArray;
    }

    /**
     * converts the JSONArray of the elements into its object form
     * @param jArray the JSONArray to convert
     * @return the array of the converted objects
     */
    public ArrayList<T> fromJsonArray(JSONArray jArray) {
        ArrayList<T> list = new ArrayList<>();

        // Any exception ends the loop early. A null jArray or a non-object entry gives only the
        // elements converted before it, possibly an empty list, never null.
        try {
            for (int nIndex = 0; nIndex < jArray.length(); nIndex++) {
                JSONObject obj = jArray.getJSONObject(nIndex);
                if(obj != null) {
                    list.add(fromJson(obj));
                }
            }
        } catch (Exception e) { }
        return list;
    }
}
