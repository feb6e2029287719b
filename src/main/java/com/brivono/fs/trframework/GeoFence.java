/*
 * Holds a latitude, longitude and radius and maps them to and from JSON under GpsLatitude,
 * GpsLongitude and Radius; toJsonObject writes the same three keys that fillFromJson reads.
 */
package com.brivono.fs.trframework;

import org.json.JSONObject;

class GeoFence implements JsonConvertible {
    private Double latitude;
    private Double longitude;
    private Integer radius;

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    /**
     * Each field is overwritten, including with whatever JsonUtils returns for a missing key.
     */
    @Override
    public final void fillFromJson(JSONObject json) {
        this.setLatitude(JsonUtils.readDouble(json, "GpsLatitude"));
        this.setLongitude(JsonUtils.readDouble(json, "GpsLongitude"));
        this.setRadius(JsonUtils.readInt(json, "Radius"));
    }

    @Override
    public final JSONObject toJsonObject() {
        JSONObject result = new JSONObject();
        JsonUtils.put(result, "GpsLatitude", this.latitude);
        JsonUtils.put(result, "GpsLongitude", this.longitude);
        JsonUtils.put(result, "Radius", this.radius);
        return result;
    }

    public GeoFence() {
    }
}
