/*
 * Stores six notifications, opens NotificationActivity with a "tag" of "splash", and checks two
 * things. The list must hold only the five newest, with the latest first. The back button must
 * then start MainActivity.
 */
package com.rennevio.rides.activities.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.rennevio.rides.R;
import com.rennevio.rides.activities.main.MainActivity;
import com.rennevio.rides.models.Notification;
import com.rennevio.rides.sql.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listsTheFiveNewestAndBackFromALinkOpensTheHome() {
        NotificationManager store = new NotificationManager(app);
        // Offers 1 to 6 are added in order, so "Offer 6" is the newest and "Offer 1" is the one
        // left out.
        for (int i = 1; i <= 6; i++) {
            store.addNotification(new Notification("Offer " + i, "0" + i + " Jan, 2027", "promo"));
        }
        Intent intent = new Intent(app, NotificationActivity.class).putExtra("tag", "splash");
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        // Measuring and laying out the list by hand makes the RecyclerView create its child views,
        // so getChildAt(0) returns a real row.
        activity.binding.notificationRecycler.measure(0, 0);
        activity.binding.notificationRecycler.layout(0, 0, 1000, 2000);

        // Six notifications are stored but only five are listed.
        assertEquals(5, activity.binding.notificationRecycler.getAdapter().getItemCount());
        TextView first = activity.binding.notificationRecycler.getChildAt(0).findViewById(R.id.messageText);
        assertEquals("Offer 6", first.getText().toString());

        activity.binding.backButton.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
