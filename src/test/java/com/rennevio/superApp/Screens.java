package com.rennevio.superApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.rennevio.TestApp;
import com.rennevio.superApp.ui.activity.language.SuperAppLanguageActivity;
import com.rennevio.superApp.ui.activity.splash.SuperAppSplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import helpers.PreferenceUtility;

/** What the superApp tests share: following the app from screen to screen. */
public final class Screens {
    private Screens() {
    }

    public static PreferenceUtility prefs() {
        return PreferenceUtility.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Grants the permissions the splash asks for, as a user would. */
    public static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
    }

    /** The intent of the next screen the activity starts, once it has started one. */
    public static Intent nextIntent(Activity from, Class<? extends Activity> next) {
        ShadowActivity shadow = shadowOf(from);
        TestApp.waitUntil(() -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the activity to start the next screen and opens that screen with the same intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> next) {
        return Robolectric.buildActivity(next, nextIntent(from, next)).setup().get();
    }

    /** Once a logout has cleared the session: it opened the splash, which goes on to the language screen. */
    public static void loggedOutToLanguage() {
        TestApp.waitUntil(() -> prefs().getString("KEY_IAM_ACCESS_TOKEN").isEmpty());
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SuperAppSplashActivity.class.getName(), splash.getComponent().getClassName());
        grantPermissions();
        Activity opened = Robolectric.buildActivity(SuperAppSplashActivity.class, splash).setup().get();
        // The page's logout opens the splash a second time, once its revocation answers.
        TestApp.waitUntil(() -> {
            Intent next = shadowOf(opened).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(SuperAppLanguageActivity.class.getName());
        });
    }

    public static <T extends Activity> T open(Class<T> screen, android.os.Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void type(TextView view, String text) {
        view.setText(text);
        TestApp.waitUntil(() -> true);
    }

    /** Types the code into the OTP screen's six boxes in ASCII digits, as a keyboard does. */
    public static void enterOtp(com.rennevio.rides.databinding.OtpActivityBinding otp, String code) {
        TextView[] boxes = {otp.textInputEditTextOtpOne, otp.textInputEditTextOtpTwo, otp.textInputEditTextOtpThree,
                otp.textInputEditTextOtpFour, otp.textInputEditTextOtpFive, otp.textInputEditTextOtpSix};
        for (int i = 0; i < 6; i++) {
            boxes[i].setText(String.valueOf(Character.digit(code.charAt(i), 10)));
        }
    }

    public static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
