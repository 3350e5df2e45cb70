/*
 * Carries five device and app details as a plain Gson model. The constructor sets all five at
 * once, and each getter and setter reads or replaces one field. The SerializedName annotations fix
 * the snake_case JSON keys, so renaming a Java field does not change the JSON.
 */
package com.rennevio.common.model;

import com.google.gson.annotations.SerializedName;

public class AppDataModel {

    @SerializedName("fcm_token")
    private String fcmToken;

    @SerializedName("ads_id")
    private String adsId;

    @SerializedName("user_agent")
    private String userAgent;

    @SerializedName("language")
    private String language;

    @SerializedName("platform")
    private String platform;


    /**
     * Stores each argument as given, with no null or empty checks.
     */
    public AppDataModel(String fcmToken, String adsId, String userAgent, String language, String platform) {
        this.fcmToken = fcmToken;
        this.adsId = adsId;
        this.userAgent = userAgent;
        this.language = language;
        this.platform = platform;
    }

    public String getAdsId() {
        return adsId;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public String getLanguage() {
        return language;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
