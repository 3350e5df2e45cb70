/*
 * Exercises NewLandingActivity, the signed-in home screen built from a configuration fetched at
 * start. The tests cover its sections and their language, the stored copy of the configuration
 * with its ETag, the service grid with its more and less tiles, deep-link tags, slider and
 * milestone taps, stories and coupon dialogs. The @Before method signs in before each test. launch
 * then builds the activity and waits until the configuration is on screen. nextStarted,
 * tapService, innerList, texts and collect read the outcome from started intents and from the view
 * tree. The very tall screen qualifier gives the lists room to lay out, so their views exist when
 * the helpers look for them.
 */
package com.rennevio.rides.activities.landing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.DeepLinkActivity;
import com.rennevio.TestApp;
import com.rennevio.health.ui.activities.MainHealthActivity;
import com.rennevio.jsbridge.JSBridgeActivity;
import com.rennevio.rides.R;
import com.rennevio.rides.SignedIn;
import com.rennevio.rides.activities.GenericWebViewActivity;
import com.rennevio.rides.activities.main.MainActivity;
import com.rennevio.rides.activities.superHome.adapters.CouponRecyclerAdapter;
import com.rennevio.rides.activities.superHome.adapters.ServiceGridAdapter;
import com.rennevio.rides.activities.superHome.adapters.StatisticsAdapter;
import com.rennevio.rides.activities.superHome.adapters.StoryRecyclerAdapter;
import com.rennevio.rides.activities.superHome.storyDetailsView.StoryDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import helpers.PreferenceUtility;

/** The landing home, signed in, with its configuration from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class NewLandingActivityTest {
    /**
     * The application's preferences, fetched after sign-in and used by the tests to read and
     * change stored values.
     */
    private PreferenceUtility preferences;

    /**
     * Runs before every test, so each test begins with an account from SignedIn.user and a fresh
     * preferences handle.
     */
    @Before
    public void signIn() throws Exception {
        SignedIn.user(RuntimeEnvironment.getApplication());
        preferences = PreferenceUtility.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the landing with optional extras and returns only once the configuration has been
     * applied. The first wait needs a non-empty section list and a hidden progress bar. The second
     * needs the "Watcher club" title to be visible, in either language.
     */
    private NewLandingActivity launch(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewLandingActivity.class);
        // A null bundle means a launch with no extras.
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<NewLandingActivity> controller = Robolectric.buildActivity(NewLandingActivity.class, intent).setup();
        NewLandingActivity activity = controller.get();
        // The second wait checks the visible text rather than the data. This way the helpers that
        // read views do not run until that text is actually on screen.
        TestApp.waitUntil(() -> !activity.sections.isEmpty() && activity.binding.progressBar.getVisibility() == View.GONE);
        TestApp.waitUntil(() -> texts(activity).contains("Watcher club") || texts(activity).contains("ওয়াচার ক্লাব"));
        return activity;
    }

    @Test
    public void showsEverySectionOfTheConfigurationInTheUsersLanguage() {
        NewLandingActivity activity = launch(null);
        List<String> texts = texts(activity);
        // The list mixes section titles, item texts and key-like strings. Each one must match the
        // text of some visible TextView exactly.
        for (String shown : new String[]{"Highlights", "Services", "All in one app", "carousel", "active_service",
                "Stories", "Stay healthy", "Offers", "HEALTH20", "Milestones", "One million users", "do_it_again",
                "Watcher club", "10,000 steps"}) {
            // The failure message names the missing string and lists every text found, so a
            // failure shows what was on screen.
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // The configuration and its ETag are kept; the next start sends the ETag, gets 304 and
        // keeps showing the kept configuration.
        assertFalse(preferences.getString(NewLandingActivity.KEY_HOME_CONFIG_ETAG).isEmpty());
        assertTrue(preferences.getString(NewLandingActivity.KEY_HOME_CONTENT).contains("serviceList"));
        NewLandingActivity again = launch(null);
        // This second launch in the same test must still end with nine sections.
        assertEquals(9, again.sections.size());

        // KEY_HOME_CONFIG is emptied along with the language change, so the next launch does not
        // reuse the configuration already stored. The check then needs the Bangla titles for the
        // first two sections.
        preferences.putString("language", "bn");
        preferences.putString(NewLandingActivity.KEY_HOME_CONFIG, "");
        List<String> bangla = texts(launch(null));
        assertTrue(bangla.toString(), bangla.contains("হাইলাইটস") && bangla.contains("সেবাসমূহ"));
        preferences.putString("language", "en");
    }

    @Test
    public void aServiceOpensItsScreenAndAnUnavailableOneShowsItsMessage() {
        NewLandingActivity activity = launch(null);
        // Before expansion the grid has eight tiles. Positions 0, 1, 2 and 4 are service tiles
        // checked below, and position 7 is used afterwards.
        RecyclerView grid = innerList(activity, ServiceGridAdapter.class);
        assertEquals(8, grid.getAdapter().getItemCount());

        // Tile 0 opens the health screen and also stores "health" as the last selected service.
        tapService(grid, 0);
        assertEquals(MainHealthActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("health", preferences.getString("KEY_LAST_SELECTED_SERVICE"));
        tapService(grid, 1);
        // Tile 1 opens MainActivity with IS_FROM_LANDING_ACTIVITY set to true.
        Intent rides = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), rides.getComponent().getClassName());
        assertTrue(rides.getBooleanExtra("IS_FROM_LANDING_ACTIVITY", false));
        tapService(grid, 2);
        // Tiles 2 and 4 both open JSBridgeActivity with their own addresses. Only the recharge
        // tile carries a toolbar title; the bus tile leaves SERVICE_TOOLBAR_TITLE unset.
        Intent recharge = nextStarted(activity);
        assertEquals(JSBridgeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("https://drechargepwa.acme.example", recharge.getStringExtra("SERVICE_URL"));
        assertEquals("Recharge", recharge.getStringExtra("SERVICE_TOOLBAR_TITLE"));
        tapService(grid, 4);
        Intent bus = nextStarted(activity);
        assertEquals("https://bus.rennevio.example/bus-tickets", bus.getStringExtra("SERVICE_URL"));
        assertNull(bus.getStringExtra("SERVICE_TOOLBAR_TITLE"));

        // The eighth slot is the "more" tile: it shows all nine services and a "less" tile. The
        // adapter's insert and remove notices keep to its count, as the list relies on.
        int[] noticed = {8};
        // The observer starts from the eight known items and adds or subtracts each insert or
        // remove notice. Its running total can then be compared with getItemCount after each
        // toggle.
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                noticed[0] += count;
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                noticed[0] -= count;
            }
        });
        // Expanding must raise the count from eight to ten, with notices adding up to the same
        // ten, and must start no activity.
        tapService(grid, 7);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(10, noticed[0]);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // Once nine services are shown, position 7 holds the eighth service. Tapping it must show
        // a dialog with its own message and start nothing.
        tapService(grid, 7);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Food delivery is coming soon.", ((TextView) dialog.findViewById(R.id.messageText)).getText().toString());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // The close button must dismiss the dialog.
        dialog.findViewById(R.id.closeButton).performClick();
        assertFalse(dialog.isShowing());
        // After expansion, position 9 is the less tile. Tapping it must bring the grid back to
        // eight items, and the notices must agree: 10 minus 2 is 8.
        tapService(grid, 9);
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals(8, noticed[0]);
    }

    @Test
    public void aDeepLinkTagOpensItsServiceOnce() {
        Bundle extras = new Bundle();
        // The "tag" extra names the service to open on start. The "LOCALE" extra is passed along
        // with it, and only the tag's effect is checked.
        extras.putString("tag", "bus-tickets");
        extras.putString("LOCALE", "SET_LOCALE");
        NewLandingActivity activity = launch(extras);
        Intent bus = nextStarted(activity);
        assertEquals(JSBridgeActivity.class.getName(), bus.getComponent().getClassName());
        assertEquals("https://bus.rennevio.example/bus-tickets", bus.getStringExtra("SERVICE_URL"));
        // The tag is removed from the launch intent after use, so the same intent does not open
        // the service a second time.
        assertNull(activity.getIntent().getStringExtra("tag"));

        // The same bundle is reused with other tags: "healthLand" must open the health screen, and
        // "launch" must open nothing.
        extras.putString("tag", "healthLand");
        assertEquals(MainHealthActivity.class.getName(), nextStarted(launch(extras)).getComponent().getClassName());
        extras.putString("tag", "launch");
        assertNull(Shadows.shadowOf(launch(extras)).getNextStartedActivity());
    }

    @Test
    public void sliderAndMilestoneTapsOpenTheDeepLinkOrTheWebPage() {
        NewLandingActivity activity = launch(null);
        ViewGroup pager = activity.findViewById(R.id.pager);
        // The first slide carries a deep link. It is sent as ACTION_VIEW with the link as its
        // data, and the package manager must resolve that intent to DeepLinkActivity.
        pager.getChildAt(0).performClick();
        Intent deepLink = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, deepLink.getAction());
        assertEquals("https://rennevio.example/healthLand", deepLink.getDataString());
        assertEquals(DeepLinkActivity.class.getName(), activity.getPackageManager()
                .resolveActivity(deepLink, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        // The second slide carries a web address instead, so it opens GenericWebViewActivity with
        // that address in "launching_url".
        pager.getChildAt(1).performClick();
        Intent page = nextStarted(activity);
        assertEquals(GenericWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://drechargepwa.acme.example", page.getStringExtra("launching_url"));

        // Milestones follow the same split: item 0 opens a web page, and item 1 sends a deep link.
        RecyclerView milestones = innerList(activity, StatisticsAdapter.class);
        milestones.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.statContainer).performClick();
        assertEquals("https://www.company.example/milestones/users", nextStarted(activity).getStringExtra("launching_url"));
        milestones.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.statContainer).performClick();
        assertEquals("https://rennevio.example/healthLand", nextStarted(activity).getDataString());
    }

    @Test
    public void aStoryOpensAtItsIndexWithEveryStory() {
        NewLandingActivity activity = launch(null);
        RecyclerView stories = innerList(activity, StoryRecyclerAdapter.class);
        // Tapping the second story must pass its index, 1, and a text holding every story, so the
        // story screen can page through all of them.
        stories.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent story = nextStarted(activity);
        assertEquals(StoryDetailsActivity.class.getName(), story.getComponent().getClassName());
        assertEquals(1, story.getIntExtra("itemIndex", -1));
        assertTrue(story.getStringExtra("stories").contains("Stay healthy"));
        assertTrue(story.getStringExtra("stories").contains("Travel by bus"));
    }

    @Test
    public void aCouponTileOpensItsDialogWhoseCopyPutsTheCodeOnTheClipboard() {
        NewLandingActivity activity = launch(null);
        RecyclerView coupons = innerList(activity, CouponRecyclerAdapter.class);
        // The first coupon tile opens a dialog with the section title and the code. Its copy view
        // must place the code on the system clipboard, which is read back through
        // ClipboardManager.
        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Offers", ((TextView) dialog.findViewById(R.id.appCompatTextViewDialogTitle)).getText().toString());
        assertEquals("HEALTH20", ((TextView) dialog.findViewById(R.id.appCompatTextViewDialogCouponCode)).getText().toString());
        dialog.findViewById(R.id.appCompatTextViewCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HEALTH20", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The code on the tile copies too.
        coupons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.couponCode).performClick();
        // The second tile's copy replaces the earlier clip, so the clipboard now holds the second
        // code.
        assertEquals("RIDE50", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Takes the next started intent and fails the test with a message if none was started, so
     * callers always receive a non-null intent.
     */
    private static Intent nextStarted(NewLandingActivity activity) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue("an activity was started", intent != null);
        return intent;
    }

    /**
     * Clicks the image of the tile at the given position, which must already have a view holder.
     * It then idles the main looper so posted click work and adapter changes finish before the
     * checks.
     */
    private static void tapService(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.serviceImage).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The nested list of the section whose adapter is of the given class. */
    private static RecyclerView innerList(NewLandingActivity activity, Class<?> adapterClass) {
        // Gathers the whole decor view tree depth-first and returns the first RecyclerView whose
        // adapter is an instance of the given class; subclasses match too.
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        for (View view : found) {
            if (view instanceof RecyclerView && adapterClass.isInstance(((RecyclerView) view).getAdapter())) {
                return (RecyclerView) view;
            }
        }
        // If no list matches, the test fails with the adapter class's simple name.
        throw new AssertionError("no list with " + adapterClass.getSimpleName());
    }

    /**
     * Returns, in tree order, the text of every TextView for which isShown is true. Hidden views
     * and views outside the window are left out, so the result reflects what is on screen.
     */
    private static List<String> texts(NewLandingActivity activity) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            if (view instanceof TextView && view.isShown()) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Adds the view itself and then each child recursively, giving a depth-first pre-order list
     * that includes the starting view.
     */
    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
