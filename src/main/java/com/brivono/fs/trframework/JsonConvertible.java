/*
 * Adds optional JSON conversion, with default empty bodies, and moves an object through a Parcel
 * as one JSON string written from toJsonObject and read back through fillFromJson.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.util.JsonReader;

import org.json.JSONObject;

interface JsonConvertible
{
	default void fillFromJson(JSONObject json) { }

	default void fillFromJsonReader(JsonReader reader) { }

	/**
	 * Unmarshall object from Parcel
	 */
	default void fillJsonFromParcel(Parcel parcel) {
		// Any read or parse failure is swallowed, which leaves the object unchanged.
		try {
			String str = parcel.readString();
			fillFromJson(new JSONObject(str));
		}
		catch (Exception e) {
		}
	}

	default JSONObject toJsonObject() {
		return new JSONObject();
	}

	/**
	* Marshall object to Parcel
	*/
	default void writeJsonToParcel(Parcel parcel, int flags) {
		parcel.writeString(toJsonObject().toString());
	}
}
