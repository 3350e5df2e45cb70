/*
 * Keeps one Firebase Analytics handle for the whole process and logs each screen as a screen_view
 * event that carries its name under screen_name.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Reports the screens the user opens to Firebase Analytics. */
public class AnalyticsTracker {
    private static AnalyticsTracker instance;
    private final FirebaseAnalytics firebaseAnalytics;

    private AnalyticsTracker(Context context) {
        // The application context is kept, so the singleton never holds on to the screen that
        // first asked for it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    /**
     * Synchronized so that two first calls at once still build one instance; the context passed on
     * any later call is ignored.
     */
    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker(context);
        }
        return instance;
    }

    public void trackScreen(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        firebaseAnalytics.logEvent("screen_view", bundle);
    }
}
