/*
 * Holds a latitude and longitude as strings, which Gson writes under the keys lat and lng.
 */
package com.rennevio.common.model;

import com.google.gson.annotations.SerializedName;

public class LatLngModel {

    @SerializedName("lat")
    String lat;

    @SerializedName("lng")
    String lng;

    public LatLngModel(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
