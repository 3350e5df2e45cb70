/*
 * Uses NotificationActivity as a host screen to check the connectivity snackbar. Going offline
 * must add a snackbar with the no-internet text under the root layout, and going back online must
 * remove it once the main looper idles. Connectivity.set switches the network state for the app,
 * and findBar looks for the bar among the root's direct children.
 */
package com.rennevio.rides.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.rennevio.rides.Connectivity;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.notification.NotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BaseActivity2Test {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void offlineShowsTheSnackbarUntilTheNetworkIsBack() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        ViewGroup root = activity.findViewById(R.id.rootLayout);

        // The bar is looked up right after going offline, with no looper idle in between, so it
        // must be added at once.
        Connectivity.set(app, false);
        Snackbar.SnackbarLayout bar = findBar(root);
        assertEquals(activity.getString(R.string.no_internet_connection),
                ((TextView) bar.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        Connectivity.set(app, true);
        // One second of idling lets the dismissal finish before the root is searched again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(findBar(root) == null);
    }

    /**
     * Returns the first direct child of root that is a SnackbarLayout, or null if there is none.
     * Nested views are not searched.
     */
    private static Snackbar.SnackbarLayout findBar(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof Snackbar.SnackbarLayout) {
                return (Snackbar.SnackbarLayout) child;
            }
        }
        return null;
    }
}
