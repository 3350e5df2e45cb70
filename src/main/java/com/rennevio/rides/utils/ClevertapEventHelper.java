/*
 * Builds event and profile maps and sends them through one CleverTapAPI instance, held by a lazily
 * created singleton shared across the process. Each event method fills a fresh HashMap with fixed
 * keys and adds latitude and longitude only when the SDK reports a location. It prefixes phone
 * numbers with "+88" and pushes the map under a fixed event name. The constructor formats the date
 * once, so every later login or registration event carries that same date string for as long as
 * the singleton lives. Only the coupon and biker-report events check the IS_CLEVER_TAP_ENABLED
 * preference before sending; the others send without that check.
 */
package com.rennevio.rides.utils;

import android.content.Context;
import android.text.TextUtils;

import com.clevertap.android.sdk.CleverTapAPI;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import helpers.PreferenceUtility;

public class ClevertapEventHelper {
    private static final String TAG = "ClevertapEventHelper";
    /**
     * Built on the first getInstance call and then reused; only the Context passed on that first
     * call is used to build it.
     */
    private static ClevertapEventHelper mClevertapEventHelper = null;
    private PreferenceUtility mPreferenceUtility;
    /**
     * Set once in the constructor as day, three-letter month and two-digit year joined by hyphens,
     * and not refreshed afterwards.
     */
    private String currentDate;
    private CleverTapAPI cleverTapAPI;

    private ClevertapEventHelper(Context context) {
        mPreferenceUtility = PreferenceUtility.getInstance(context);
        cleverTapAPI = CleverTapAPI.getDefaultInstance(context);
        cleverTapAPI.setLocation(cleverTapAPI.getLocation());
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.DEBUG);
        Calendar calendar = Calendar.getInstance();
        // Locale.US keeps the month abbreviation in English whatever the device language is.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd-MMM-yy", Locale.US);
        currentDate = mSimpleDateFormat.format(calendar.getTime());
    }

    /**
     * Synchronized so that two threads calling this for the first time at once cannot build two
     * instances; Context arguments on later calls are ignored.
     */
    public static synchronized ClevertapEventHelper getInstance(Context context) {
        if (mClevertapEventHelper == null) {
            mClevertapEventHelper = new ClevertapEventHelper(context);
        }
        return mClevertapEventHelper;
    }

    /**
     * Sends the fixed version string "4.0.4" rather than taking it as a parameter. "Login at" gets
     * the date string cached at construction, so a login on a later day still reports the
     * construction-day string, while "Login at Date" gets the current Date.
     */
    public synchronized void cleverTapLoginEvent(String userNo) {
        HashMap<String, Object> profileUpdate = new HashMap<String, Object>();
        profileUpdate.put("Login at", this.currentDate);
        profileUpdate.put("Login at Date", new Date());

        profileUpdate.put("Mobile", "+88" + userNo);

        profileUpdate.put("app version", "4.0.4");

        // The location may be null. Every event checks for it.
        if (this.cleverTapAPI.getLocation()!=null){
            profileUpdate.put("latitude", this.cleverTapAPI.getLocation().getLatitude());
            profileUpdate.put("longitude", this.cleverTapAPI.getLocation().getLongitude());
        }

        profileUpdate.put("source app", "android");
        cleverTapAPI.pushEvent("User Logged In", profileUpdate);
        profileUpdate.toString();


    }

    /**
     * All entries are built first, but the event is sent only when the IS_CLEVER_TAP_ENABLED
     * preference is true.
     */
    public void clevertapEventCoupon(String appVersion, String sourceApp,
                                     String couponCode, String status) throws Exception {
        HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
        prodViewedAction.put("app version", appVersion);
        if (this.cleverTapAPI.getLocation() != null) {
            prodViewedAction.put("latitude", this.cleverTapAPI.getLocation().getLatitude());
            prodViewedAction.put("longitude", this.cleverTapAPI.getLocation().getLongitude());
        }
        prodViewedAction.put("source app", sourceApp);
        prodViewedAction.put("Coupon Code", couponCode);
        prodViewedAction.put("Status", status);
        if (mPreferenceUtility.getBoolean("IS_CLEVER_TAP_ENABLED")) {
            cleverTapAPI.pushEvent("Coupon Applied", prodViewedAction);
        }
    }

    public void clevertapEventOTP(String appVersion, String sourceApp,
                                  String mobile, String status) throws Exception {
        HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
        prodViewedAction.put("app version", appVersion);
        if (this.cleverTapAPI.getLocation() != null) {
            prodViewedAction.put("latitude", this.cleverTapAPI.getLocation().getLatitude());
            prodViewedAction.put("longitude", this.cleverTapAPI.getLocation().getLongitude());
        }
        prodViewedAction.put("source app", sourceApp);
        // "+88" is prepended as a string, so a mobile value of "12345" is sent as "+8812345".
        prodViewedAction.put("Mobile", "+88" + mobile);
        prodViewedAction.put("Status", status);
        cleverTapAPI.pushEvent("OTP Submitted", prodViewedAction);
    }

    public void clevertapEventReferral(String appVersion, String sourceApp, String referredMobile) throws Exception {
        HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
        prodViewedAction.put("app version", appVersion);
        if (this.cleverTapAPI.getLocation() != null) {
            prodViewedAction.put("latitude", this.cleverTapAPI.getLocation().getLatitude());
            prodViewedAction.put("longitude", this.cleverTapAPI.getLocation().getLongitude());
        }
        prodViewedAction.put("source app", sourceApp);
        prodViewedAction.put("Rider Mobile", "+88" + referredMobile);
        cleverTapAPI.pushEvent("User Referred", prodViewedAction);
    }

    /**
     * "Mobile Number" and "Identity" carry the same prefixed number.
     */
    public void clevertapEventRegistrationInit(String appVersion, String sourceApp, String mobileNo) throws Exception {
        HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
        prodViewedAction.put("app version", appVersion);
        if (this.cleverTapAPI.getLocation() != null) {
            prodViewedAction.put("latitude", this.cleverTapAPI.getLocation().getLatitude());
            prodViewedAction.put("longitude", this.cleverTapAPI.getLocation().getLongitude());
        }

        prodViewedAction.put("source app", sourceApp);
        prodViewedAction.put("Mobile Number", "+88" + mobileNo);
        prodViewedAction.put("Identity", "+88" + mobileNo);
        cleverTapAPI.pushEvent("Registration Initiated", prodViewedAction);
    }

    public void clevertapEventReportRider(String appVersion, String sourceApp,
                                          String bookingId, String bikerName, Float bikerRating, String bikerMobile, String riderMobile, String bikerId, String reason, String reason2, String serviceType) throws Exception {
        HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
        prodViewedAction.put("app version", appVersion);
        if (this.cleverTapAPI.getLocation() != null) {
            prodViewedAction.put("latitude", this.cleverTapAPI.getLocation().getLatitude());
            prodViewedAction.put("longitude", this.cleverTapAPI.getLocation().getLongitude());
        }
        prodViewedAction.put("source app", sourceApp);
        prodViewedAction.put("Booking Id", bookingId);
        prodViewedAction.put("Biker Name", bikerName);
        prodViewedAction.put("Biker Rating", bikerRating);
        prodViewedAction.put("Biker Mobile", "+88" + bikerMobile);
        prodViewedAction.put("Rider Mobile", "+88" + riderMobile);
        prodViewedAction.put("Biker Id", bikerId);
        prodViewedAction.put("Service Type", serviceType);

        // TextUtils.isEmpty treats null and "" alike, so reason "" with reason2 "Rude" sends
        // "Rude" under "Reason"; when both are empty, reason2 is sent as it is.
        if (!TextUtils.isEmpty(reason)) {
            prodViewedAction.put("Reason", reason);
        } else {
            prodViewedAction.put("Reason", reason2);
        }
        // As with coupons, this event is sent only when the IS_CLEVER_TAP_ENABLED preference is
        // true.
        if (mPreferenceUtility.getBoolean("IS_CLEVER_TAP_ENABLED")) {
            cleverTapAPI.pushEvent("Biker Reported", prodViewedAction);
        }
    }

    public void clevertapEventUserRegister(String appVersion, String sourceApp, String name, String mobileNo, String email, Date regTime, String infoSrc) throws Exception {
        // Any failure in here is caught and printed. No event is sent and nothing reaches the
        // caller.
        try {
            HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
            prodViewedAction.put("app version", appVersion);
            if (this.cleverTapAPI.getLocation() != null) {
                prodViewedAction.put("latitude", this.cleverTapAPI.getLocation().getLatitude());
                prodViewedAction.put("longitude", this.cleverTapAPI.getLocation().getLongitude());
            }
            prodViewedAction.put("source app", sourceApp);
            prodViewedAction.put("Name", name);
            prodViewedAction.put("Mobile", "+88" + mobileNo);
            prodViewedAction.put("Email", email);
            // "Registered On Date" uses regTime from the caller, while "Registered on" uses the
            // date string cached at construction. "Referral Code" is added only when infoSrc is
            // non-empty.
            prodViewedAction.put("Registered On Date", regTime);
            prodViewedAction.put("Registered on", this.currentDate);
            if (!TextUtils.isEmpty(infoSrc)){
                prodViewedAction.put("Referral Code", infoSrc);
            }
            cleverTapAPI.pushEvent("User Registered", prodViewedAction);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * The event name comes from the caller, and the map holds only the prefixed mobile number and
     * the area, with no location or version.
     */
    public void pushEvent(String event_name,String user_mobile,String area){
        HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
        prodViewedAction.put("Mobile Number", "+88"+user_mobile);
        prodViewedAction.put("Area", area);

        cleverTapAPI.pushEvent(event_name, prodViewedAction);

    }


    //push event for selected doctor
    public void pushSelectedDoctor(String doctorName,String category){

        // Sent with only these two entries: no location, no version and no enabled-preference
        // check.
        HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
        prodViewedAction.put("Doctor Name",doctorName);
        prodViewedAction.put("Category Name",category);
        cleverTapAPI.pushEvent("Doctor selected",prodViewedAction);
    }

    /**
     * Pushes profile properties rather than an event. The same image URL goes under both "Photo"
     * and "UserPhoto", and "Identity" uses the prefixed mobile number.
     */
    public synchronized void userProfile(String mobile, String imageUrl){
        Map<String, Object> profileUpdate = new HashMap<String, Object>();
        profileUpdate.put("Photo", imageUrl);
        profileUpdate.put("UserPhoto", imageUrl);
        profileUpdate.put("Identity", "+88" + mobile);
        cleverTapAPI.pushProfile(profileUpdate);

    }
}
