/*
 * Shows the welcome image and gets the device ready for push messages. Its resources are always in
 * English, whatever language was saved. On creation it either asks Firebase for an instance-id
 * token or sends the stored token to CleverTap. saveDeviceToken stores a token it is given on the
 * activity and in preferences under device_token, so a later launch can use the stored-token
 * branch. The ANDROID_ID is saved as DEVICE_UDID, and the back key returns to LanguageActivity as
 * a fresh task.
 */
package com.rennevio.rides.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.rennevio.ActivityListener;
import com.rennevio.rides.R;

import com.rennevio.rides.databinding.ActivityWelcomeScreenBinding;

import helpers.LocaleContextWrapper;
import helpers.PreferenceUtility;

import analytics.AnalyticsTracker;

public class WelcomeScreenActivity extends BaseActivity2 {
    /**
     * Assigned in onCreate before initUI runs, because initUI loads into binding.welcomeImage.
     */
    ActivityWelcomeScreenBinding binding;
    /**
     * Holds the push token, or a fixed marker text when fetching it threw an exception.
     */
    private String deviceToken;
    private PreferenceUtility preferences;
    @Override
    public void initUI() {
        // Glide shows the placeholder while the image loads and also if loading fails, then
        // center-crops the result into the welcome image view.
        Glide.with(this)
                .load(R.drawable.welcome_screen_new_2)
                .apply(RequestOptions
                .placeholderOf(R.drawable.welcome_placeholder)
                        .error(R.drawable.welcome_placeholder))
                .centerCrop()
                .into(binding.welcomeImage);
    }
    @Override
    protected void attachBaseContext(Context base) {
        // Fixed to English instead of the saved locale, unlike the activities that use wrapSaved.
        Context context = LocaleContextWrapper.wrap(base, "en");
        super.attachBaseContext(context);
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this, LanguageActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so
        // LanguageActivity becomes the only screen and back from there leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences = PreferenceUtility.getInstance(this);

        try {

            AnalyticsTracker.getInstance(this).trackScreen(WelcomeScreenActivity.class.getName());

        } catch (Exception ignored) {
            ignored.getStackTrace();
        }


        // The content view is set after analytics tracking. initUI must follow it because it needs
        // the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_screen);
        initUI();
        setUpListener();
        // Slides this screen in from the right while the outgoing screen stays still.
        overridePendingTransition(R.anim.slide_in_right, R.anim.anim_nothing);
        try {
            // An empty stored token starts an asynchronous Firebase request whose success is
            // handled by ActivityListener. A stored token is sent straight to CleverTap.
            if (preferences.getString("device_token").equals("") || preferences.getString("device_token") == null) {
                FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new ActivityListener(this));
            } else {
                deviceToken = preferences.getString("device_token");
                CleverTapAPI.getDefaultInstance(this.getApplicationContext()).pushFcmRegistrationId(deviceToken, true);
            }
        } catch (Exception e) {
            // Any exception from the preference read, Firebase or CleverTap ends up here, and the
            // marker text is set instead of a token.
            deviceToken = "COULD NOT GET FCM TOKEN";
        }

        try {

            // The ANDROID_ID is read and saved again on every creation, and its own catch keeps a
            // failure here from affecting the token step.
            String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            preferences.putString("DEVICE_UDID", android_id);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void setUpListener() {

    }

    /**
     * Pushes the token from the instance-id result to CleverTap, then keeps it on the activity and
     * under device_token. Once device_token is no longer empty, a later onCreate sends the stored
     * value instead of asking Firebase again.
     */
    public static void saveDeviceToken(WelcomeScreenActivity activity, InstanceIdResult instanceIdResult) {
        String deviceToken = instanceIdResult.getToken();
        CleverTapAPI.getDefaultInstance(activity.getApplicationContext()).pushFcmRegistrationId(deviceToken, true);
        activity.deviceToken = "" + deviceToken;
        activity.preferences.putString("device_token", "" + deviceToken);
    }
}
