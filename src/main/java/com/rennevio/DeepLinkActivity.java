/*
 * Routes an incoming Firebase Dynamic Link to a matching screen. onCreate loads the shared
 * preference store, then asks Firebase for the link in the launch intent and registers an
 * ActivityListener and a shared failure listener against this activity. handleDeepLink first
 * checks whether a stored access token and mobile number both exist. Without them it records the
 * target in preferences and restarts through the splash screen; with them it opens the target
 * screen directly. Targets are chosen by substring matches on the whole link text, tried in a
 * fixed order, so the first matching word wins.
 */
package com.rennevio;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.gson.Gson;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.jsbridge.JSBridgeActivity;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.ActivitySettings;
import com.rennevio.rides.activities.BaseActivity2;
import com.rennevio.rides.activities.landing.activity.NewLandingActivity;
import com.rennevio.rides.activities.landing.response.LandingHandshakeResponseModel;
import com.rennevio.rides.activities.main.MainActivity;
import com.rennevio.rides.activities.notification.NotificationActivity;
import com.rennevio.rides.utils.Utilities;
import com.rennevio.superApp.ui.activity.splash.SuperAppSplashActivity;

import java.util.Objects;

import listeners.DynamicLinkFailureListener;
import helpers.LocaleContextWrapper;
import helpers.PreferenceUtility;

public class DeepLinkActivity extends BaseActivity2 {
    /**
     * Null until onCreate assigns it, and handleDeepLink reads it on its first line, so link
     * handling must not run before onCreate.
     */
    PreferenceUtility prefs;
    /**
     * Passed as the flags argument of the start helpers when the new screen needs no Intent flags.
     */
    public static final int NO_FLAGS = 0;

    public DeepLinkActivity() {
        new LandingHandshakeResponseModel();
    }

    /**
     * Every route except help starts another screen before closing this one. finish closes only
     * this activity, while finishAffinity also closes the activities below it in the task, leaving
     * the new screen alone.
     */
    public void handleDeepLink(Uri deepLink) {
        // Written on every call before the session check, so it is set on both paths; only the
        // logged-in signout branch clears it again.
        prefs.putString("fromdeeplink", "deeplink");
        // Users without a stored session only get the link remembered and are sent through the splash screen
        if (!(!prefs.getString("KEY_IAM_ACCESS_TOKEN").isEmpty() && !prefs.getString("mobile").isEmpty())) {
            // Each branch stores a deeplinktag plus any coupon, service or id keys. The splash
            // start after the try runs whether the branch completed or threw.
            try {
                // Order matters because contains scans the whole link text, host and path
                // included: a link holding both couponFood and settings is treated only as
                // couponFood.
                if (deepLink.toString().contains("couponFood")) {
                    // The coupon is the value of the query parameter of the same name: for
                    // ?couponFood=ABC, ABC becomes deeplinkCoupon and FOOD the last selected
                    // service.
                    String coupon = deepLink.getQueryParameter("couponFood");
                    PreferenceUtility preferenceUtility = this.prefs;
                    preferenceUtility.putString("deeplinktag", "couponFood");
                    preferenceUtility.putString("deeplinkCoupon", coupon);
                    preferenceUtility.putString("KEY_LAST_SELECTED_SERVICE", "FOOD");
                    Objects.toString(deepLink.getQueryParameterNames());
                } else if (deepLink.toString().contains("couponRides")) {
                    String coupon = deepLink.getQueryParameter("couponRides");
                    PreferenceUtility preferenceUtility2 = this.prefs;
                    preferenceUtility2.putString("deeplinktag", "couponRides");
                    Objects.toString(deepLink.getQueryParameterNames());
                    preferenceUtility2.putString("deeplinkCoupon", coupon);
                    preferenceUtility2.putString("KEY_LAST_SELECTED_SERVICE", "RIDES");
                } else if (deepLink.toString().contains("foodsLanding")) {
                    // Resets deeplinkCoupon to empty so a coupon stored by an earlier link does
                    // not stay behind.
                    prefs.putString("deeplinkCoupon", "");
                    prefs.setBooleanKey("KEY_IS_FOODS_LANDING", true);
                    prefs.putString("deeplinktag", "foodsLanding");
                    Objects.toString(deepLink.getQueryParameterNames());
                } else if (deepLink.toString().contains("truckUser")) {
                    prefs.putString("deeplinkCoupon", "");
                    prefs.putString("KEY_LAST_SELECTED_SERVICE", "FOOD");
                    prefs.setBooleanKey("KEY_IS_FOODS_LANDING", true);
                    prefs.putString("deeplinktag", "truckUser");
                    Objects.toString(deepLink.getQueryParameterNames());
                } else if (deepLink.toString().contains("cuisine_id")) {
                    prefs.putString("deeplinkCoupon", "");
                    prefs.putString("KEY_LAST_SELECTED_SERVICE", "FOOD");
                    prefs.setBooleanKey("KEY_IS_FOODS_LANDING", true);
                    // parseInt throws NumberFormatException when cuisine_id is absent or not
                    // numeric. The catch below swallows it, so the service and landing keys
                    // written above stay set, deeplinktag is not updated, and the splash start
                    // still runs. For cuisine_id=12, 12 is stored.
                    prefs.putInt("KEY_DEEP_CUISINE_ID", Integer.parseInt(deepLink.getQueryParameter("cuisine_id")));
                    prefs.putString("deeplinktag", "cuisine_id");
                    Objects.toString(deepLink.getQueryParameterNames());
                } else if (deepLink.toString().contains("restaurant_id")) {
                    prefs.putString("deeplinkCoupon", "");
                    prefs.putString("KEY_LAST_SELECTED_SERVICE", "FOOD");
                    prefs.setBooleanKey("KEY_IS_FOODS_LANDING", true);
                    // Same parsing and failure behaviour as cuisine_id; reached only when no
                    // earlier word in the chain matched.
                    prefs.putInt("KEY_DEEP_RESTAURANT_ID", Integer.parseInt(deepLink.getQueryParameter("restaurant_id")));
                    prefs.putString("deeplinktag", "restaurant_id");
                    Objects.toString(deepLink.getQueryParameterNames());
                    prefs.getString("deeplinktag");
                } else if (deepLink.toString().contains("notification")) {
                    prefs.putString("deeplinktag", "notification");
                    Objects.toString(deepLink.getQueryParameterNames());
                } else if (deepLink.toString().contains("history")) {
                    prefs.putString("deeplinktag", "history");
                    Objects.toString(deepLink.getQueryParameterNames());
                } else if (deepLink.toString().contains("settings")) {
                    prefs.putString("deeplinktag", "settings");
                    Objects.toString(deepLink.getQueryParameterNames());
                } else if (deepLink.toString().contains("referral")) {
                    prefs.putString("deeplinktag", "referral");
                    Objects.toString(deepLink.getQueryParameterNames());
                } else if (deepLink.toString().contains("help")) {
                    prefs.putString("deeplinktag", "help");
                    Objects.toString(deepLink.getQueryParameterNames());
                } else if (deepLink.toString().contains("terms")) {
                    prefs.putString("deeplinktag", "terms");
                    Objects.toString(deepLink.getQueryParameterNames());
                } else if (deepLink.toString().contains("signout")) {
                    Utilities.logOutAndCloseApp(this);
                    Objects.toString(deepLink.getQueryParameterNames());
                } else if (deepLink.toString().contains("ridesLanding")) {
                    prefs.putString("deeplinkCoupon", "");
                    prefs.putString("KEY_LAST_SELECTED_SERVICE", "RIDES");
                    prefs.putString("deeplinktag", "ridesLanding");
                } else {
                    // An unmatched link restarts through splash without writing a deeplinktag,
                    // returning early so the shared start below is skipped.
                    startActivity(new Intent(this, SuperAppSplashActivity.class));
                    finishAffinity();
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            startActivity(new Intent(this, SuperAppSplashActivity.class));
            finishAffinity();
            return;
        }
        // Logged-in path. Host checks run first and compare the whole host, not a substring, so
        // these three services win over any keyword that also appears in the link.
        if (hasHost(deepLink, R.string.LEARN_DEEP_LINK_HOST) ||
                hasHost(deepLink, R.string.RECHARGE_DEEP_LINK_HOST) ||
                hasHost(deepLink, R.string.EARNEDWAGE_DEEP_LINK_HOST)) {
            Objects.toString(deepLink.getQueryParameterNames());
            Bundle mBundle = new Bundle();
            mBundle.putString("deeplink", deepLink.toString());
            JSBridgeActivity.startActivity(this, mBundle,NO_FLAGS);
            finish();
        } else if (deepLink.toString().contains("notification")) {
            prefs.putString("deeplinktag", "notification");
            Bundle bundle = new Bundle();
            bundle.putString("tag", "splash");
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target forward and closes
            // the activities above it, instead of stacking a second one.
            NotificationActivity.startActivity(DeepLinkActivity.this, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            Objects.toString(deepLink.getQueryParameterNames());
        } else if (deepLink.toString().contains("settings")) {
            prefs.putString("deeplinktag", "settings");
            Bundle bundle = new Bundle();
            bundle.putString("tag", "splash");
            ActivitySettings.startActivity(mContext, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finishAffinity();
            Objects.toString(deepLink.getQueryParameterNames());
        } else if (deepLink.toString().contains("help")) {
            // No screen serves a help link, so this screen just closes.
            finish();
            Objects.toString(deepLink.getQueryParameterNames());
        } else if (deepLink.toString().contains("terms")) {
            prefs.putString("deeplinktag", "terms");
            String linktoOpen = "";
            // The page language follows the locale check: a Bangla locale opens the bn page, any
            // other locale opens the en page.
            if (LocaleContextWrapper.isBanglaLocale(DeepLinkActivity.this)) {
                linktoOpen = "https://www.app.example/terms-of-use/bn";
            } else {
                linktoOpen = "https://www.app.example/terms-of-use/en";
            }

            Uri webpage = Uri.parse(linktoOpen);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(browserIntent);
            finishAffinity();
            Objects.toString(deepLink.getQueryParameterNames());
        } else if (deepLink.toString().contains("signout")) {
            // After logout, the fromdeeplink marker set at the top is cleared, and splash is
            // started with the task cleared.
            Utilities.logOutAndCloseApp(this);
            prefs.putString("fromdeeplink", "");
            Intent intent = new Intent(DeepLinkActivity.this, SuperAppSplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
            Objects.toString(deepLink.getQueryParameterNames());
        } else if (deepLink.toString().contains("ridesLanding")) {
            prefs.putString("deeplinkCoupon", "");
            prefs.putString("KEY_LAST_SELECTED_SERVICE", "RIDES");
            prefs.putString("deeplinktag", "ridesLanding");
            PreferenceUtility.getInstance(this).putString("KEY_LAST_SELECTED_SERVICE", "RIDES");
            // The bundle is null, so the RIDES choice is carried only by the preferences written
            // above.
            MainActivity.startActivity(DeepLinkActivity.this, null, NO_FLAGS);
            finish();
        } else if (deepLink.toString().contains("healthLand")) {
            prefs.putString("deeplinkCoupon", "");
            prefs.putString("deeplinktag", "healthLand");
            Bundle bundle = new Bundle();
            bundle.putString("tag", "healthLand");
            bundle.putString("LOCALE", "SET_LOCALE");
            NewLandingActivity.startActivity(DeepLinkActivity.this, bundle, NO_FLAGS);
            finishAffinity();
            Objects.toString(deepLink.getQueryParameterNames());
        } else if (deepLink.toString().contains("truckUser")) {
            prefs.putString("deeplinkCoupon", "");
            prefs.putString("deeplinktag", "truckUser");
            Bundle bundle = new Bundle();
            bundle.putString("tag", "truckUser");
            bundle.putString("LOCALE", "SET_LOCALE");
            NewLandingActivity.startActivity(DeepLinkActivity.this, bundle, NO_FLAGS);
            finishAffinity();
            Objects.toString(deepLink.getQueryParameterNames());
        }else if (deepLink.toString().contains("bus-tickets")) {
            prefs.putString("deeplinkCoupon", "");
            prefs.putString("deeplinktag", "bus-tickets");
            Bundle bundle = new Bundle();
            bundle.putString("tag", "bus-tickets");
            bundle.putString("LOCALE", "SET_LOCALE");
            NewLandingActivity.startActivity(DeepLinkActivity.this, bundle, NO_FLAGS);
            finishAffinity();
            Objects.toString(deepLink.getQueryParameterNames());
        }else if (deepLink.toString().contains("launch")) {
            prefs.putString("deeplinkCoupon", "");
            prefs.putString("deeplinktag", "launch");
            Bundle bundle = new Bundle();
            bundle.putString("tag", "launch");
            bundle.putString("LOCALE", "SET_LOCALE");
            NewLandingActivity.startActivity(DeepLinkActivity.this, bundle, NO_FLAGS);
            finishAffinity();
            Objects.toString(deepLink.getQueryParameterNames());
        } else if (deepLink.toString().contains("SpecialityItemId") && deepLink.toString().contains("SpecialityName")) {
            prefs.putString("deeplinkCoupon", "");
            prefs.putString("deeplinktag", "SpecialityItemId");
            Bundle bundle = new Bundle();
            bundle.putString("SpecialityItemId", deepLink.getQueryParameter("SpecialityItemId"));
            bundle.putString("SpecialityName", deepLink.getQueryParameter("SpecialityName"));
            MainHealthActivity.startActivity(DeepLinkActivity.this,bundle,NO_FLAGS);
            finish();
            Objects.toString(deepLink.getQueryParameterNames());
        } else if (deepLink.toString().contains("DoctorID")) {
            prefs.putString("deeplinkCoupon", "");
            prefs.putString("deeplinktag", "DoctorID");
            Bundle bundle = new Bundle();
            bundle.putString("DoctorID", deepLink.getQueryParameter("DoctorID"));
            MainHealthActivity.startActivity(DeepLinkActivity.this,bundle,NO_FLAGS);
            finish();
            Objects.toString(deepLink.getQueryParameterNames());
        } else {
            // A link matching none of the hosts or words, for example one with only history or a
            // coupon parameter, ends at splash with the task cleared.
            startActivity(new Intent(this, SuperAppSplashActivity.class));
            finishAffinity();
        }
    }

    /**
     * Returns false for links without a host, such as opaque URIs. Otherwise it compares the host
     * with the string resource ignoring case, so a host that differs only in letter case still
     * matches.
     */
    private boolean hasHost(Uri uri, int hostRes) {
        String host = uri.getHost();
        return host != null && host.equalsIgnoreCase(getString(hostRes));
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Must run before the Firebase request below, since link handling reads prefs.
        this.prefs = PreferenceUtility.getInstance(this);
        LandingHandshakeResponseModel vendorInfo = (new Gson()).fromJson(this.prefs.getString("KEY_HOME_CONTENT"), LandingHandshakeResponseModel.class);
        // getDynamicLink resolves the link from the launch intent asynchronously. Registering both
        // listeners with this activity scopes them to its lifecycle, so they are removed when it
        // stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(this.getIntent()).addOnSuccessListener(this, new ActivityListener(this)).addOnFailureListener(this, DynamicLinkFailureListener.INSTANCE);
    }

    @Override
    public void initUI() {

    }

    @Override
    public void setUpListener() {

    }
}
