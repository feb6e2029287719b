/*
 * Metering record with an id, a metering id, two owner ids and an amount, all boxed values that
 * can be null. fillFromJson reads the keys "ID", "Metering_ID", "FromOwner_ID", "ToOwner_ID" and
 * "Amount". Parceling writes toJsonObject() as one string, and the private constructor parses it
 * back through fillFromJson, so the JSON form is also the parcel format.
 */
package com.brivono.fs.trframework;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import org.json.JSONObject;

public final class TRMetering implements Parcelable, JsonConvertible {
    public static final Creator<TRMetering> CREATOR = new Creator<TRMetering>() {
        @Override
        public TRMetering createFromParcel(Parcel parcel) {
            return new TRMetering(parcel);
        }

        @Override
        public TRMetering[] newArray(int i) {
            return new TRMetering[i];
        }
    };

    private Long meteringId;
    private Integer amount;
    private Long fromOwnerId;
    private Long id;
    private Long toOwnerId;

    public TRMetering() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private TRMetering(Parcel parcel) {
        // When parseObject yields null, fillFromJson is skipped and every field stays null.
        JSONObject jsonObject = JsonUtils.parseObject(parcel.readString());
        if (jsonObject != null) {
            fillFromJson(jsonObject);
        }
    }

    @Override
    public final void fillFromJson(JSONObject jsonObject) {
        // Every field is assigned, so filling an object a second time replaces all five values
        // instead of merging them.
        setId(JsonUtils.getLong(jsonObject, "ID"));
        setMeteringId(JsonUtils.getLong(jsonObject, "Metering_ID"));
        setFromOwnerId(JsonUtils.getLong(jsonObject, "FromOwner_ID"));
        setToOwnerId(JsonUtils.getLong(jsonObject, "ToOwner_ID"));
        setAmount(JsonUtils.getInteger(jsonObject, "Amount"));
    }

    public Integer getAmount() {
        return amount;
    }

    public Long getFromOwnerId() {
        return fromOwnerId;
    }

    public Long getId() {
        return id;
    }

    public Long getMeteringId() {
        return meteringId;
    }

    public Long getToOwnerId() {
        return toOwnerId;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setFromOwnerId(Long fromOwnerId) {
        this.fromOwnerId = fromOwnerId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMeteringId(Long meteringId) {
        this.meteringId = meteringId;
    }

    public void setToOwnerId(Long toOwnerId) {
        this.toOwnerId = toOwnerId;
    }

    @Override
    public final JSONObject toJsonObject() {
        JSONObject jsonObject = new JSONObject();
        // The key strings must match the ones fillFromJson reads, or values will not come back
        // after a parcel round trip.
        JsonUtils.putField(jsonObject, (Object) "ID", (Object) getId());
        JsonUtils.putField(jsonObject, (Object) "Metering_ID", (Object) getMeteringId());
        JsonUtils.putField(jsonObject, (Object) "FromOwner_ID", (Object) getFromOwnerId());
        JsonUtils.putField(jsonObject, (Object) "ToOwner_ID", (Object) getToOwnerId());
        JsonUtils.putField(jsonObject, (Object) "Amount", (Object) getAmount());
        return jsonObject;
    }

    @Override
    public String toString() {
        try {
            // Locale.US keeps the output the same on every device, and a null field prints as
            // "null". If formatting throws, the default Object.toString is returned.
            return String.format(
                    Locale.US, "Id: %s, MeteringId: %s, FromOwnerId: %s, ToOwnerId: %s, Amount: %s",
                    new Object[]{id, meteringId, fromOwnerId, toOwnerId, amount});
        } catch (Exception e) {
            return super.toString();
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The object travels as a single string, so describeContents stays 0 and CREATOR rebuilds
        // it through the private constructor.
        parcel.writeString(toJsonObject().toString());
    }
}
