/*
 * Gson maps the landing handshake response onto this class: the JSON keys serviceList and
 * promoCardList fill two lists of untyped elements. Serializable lets it travel in intents or
 * bundles. toString turns it back into JSON through Gson, which helps with logging.
 */
package com.rennevio.rides.activities.landing.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LandingHandshakeResponseModel implements Serializable {

    public List<Object> getPromoCardList() {
        return promoCardList;
    }

    public void setPromoCardList(List<Object> promoCardList) {
        this.promoCardList = promoCardList;
    }

    public List<Object> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<Object> serviceList) {
        this.serviceList = serviceList;
    }

    @SerializedName("serviceList")
    private List<Object> serviceList;

    @SerializedName("promoCardList")
    private List<Object> promoCardList;

    @Override
    public String toString() {
        return new Gson().toJson(this, LandingHandshakeResponseModel.class);
    }

}
