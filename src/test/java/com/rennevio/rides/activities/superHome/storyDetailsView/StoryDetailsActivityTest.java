/*
 * Checks StoryDetailsActivity: the index it opens at, the tap areas that move between slides and
 * stories, the bottom link, recreation, and the timed progress of a slide that pauses while held.
 * open fetches the home configuration over HTTP with OkHttp and parses it with Gson. It then hands
 * each story section to SuperRecyclerAdapter.openStoryDetails from a bare host activity, so the
 * story screen gets the intent that method builds. page and title read the fragment behind the
 * pager's current item.
 */
package com.rennevio.rides.activities.superHome.storyDetailsView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.rennevio.TestApp;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.GenericWebViewActivity;
import com.rennevio.rides.activities.superHome.adapters.SuperDataType;
import com.rennevio.rides.activities.superHome.adapters.SuperRecyclerAdapter;
import com.rennevio.rides.activities.superHome.model.HomeConfigResponse;
import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.SuperAdapterData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The story screen, with the stories of the backend stand-in's configuration. */
@RunWith(RobolectricTestRunner.class)
public class StoryDetailsActivityTest {

    /** Opens the story section at the index the way the landing's story row does. */
    private static StoryDetailsActivity open(int index) throws Exception {
        // The English handshake configuration is requested from TestApp.backend()'s URL. The
        // try-with-resources block closes the response after its body has been read.
        Request request = new Request.Builder().url(TestApp.backend().url() + "/AppConfig/GetHandshakeData?Lang=en").build();
        HomeConfigResponse config;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            config = new Gson().fromJson(response.body().string(), HomeConfigResponse.class);
        }
        // A plain Activity acts as the caller; only the intent it starts is used.
        Activity landing = Robolectric.buildActivity(Activity.class).setup().get();
        // Every layout of the story type is passed to openStoryDetails, and getNextStartedActivity
        // then takes the first intent that was started.
        for (HomeConfigResponse.HomePageLayout layout : config.homePageLayout) {
            if (SuperDataType.STORY.getKey().equals(layout.type)) {
                SuperRecyclerAdapter.openStoryDetails(landing, new SuperAdapterData(layout, SuperDataType.STORY), index);
            }
        }
        Intent intent = Shadows.shadowOf(landing).getNextStartedActivity();
        return Robolectric.buildActivity(StoryDetailsActivity.class, intent).setup().get();
    }

    /**
     * Returns the fragment for the pager's current item from the adapter. The cast expects that
     * page to be a StoryPageFragment.
     */
    private static StoryPageFragment page(StoryDetailsActivity activity) {
        return (StoryPageFragment) activity.storyPagerAdapter.getItem(activity.viewPager.getCurrentItem());
    }

    /**
     * Reads the title of the current page, which requires the fragment's view to exist.
     */
    private static String title(StoryDetailsActivity activity) {
        return ((TextView) page(activity).requireView().findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void opensAtItsIndexAndTapsMoveThroughSlidesAndStories() throws Exception {
        StoryDetailsActivity activity = open(0);
        assertEquals("Stay healthy", title(activity));
        View next = page(activity).requireView().findViewById(R.id.viewNext);
        next.performClick();  // second slide of the first story
        assertEquals(0, activity.viewPager.getCurrentItem());
        next.performClick();  // past its last slide: the next story
        assertEquals(1, activity.viewPager.getCurrentItem());
        // After the pager moves, the test waits until the new page's fragment is resumed before
        // reading its view.
        TestApp.waitUntil(() -> page(activity).isResumed());
        assertEquals("Travel by bus", title(activity));
        // The previous area on the second story's first slide must go back to story 0.
        page(activity).requireView().findViewById(R.id.viewPrev).performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());

        // The bottom area opens the story's link: a deep link, else its web page.
        page(activity).requireView().findViewById(R.id.ll_bottom_info).performClick();
        assertEquals("https://rennevio.example/healthLand", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());

        // Opening at index 1 makes this the last story. Its bottom link is a web address, so
        // GenericWebViewActivity is started, and a tap on next at its end must finish the screen.
        StoryDetailsActivity last = open(1);
        assertEquals("Travel by bus", title(last));
        page(last).requireView().findViewById(R.id.ll_bottom_info).performClick();
        Intent page = Shadows.shadowOf(last).getNextStartedActivity();
        assertEquals(GenericWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://bus.rennevio.example/bus-tickets", page.getStringExtra("launching_url"));
        page(last).requireView().findViewById(R.id.viewNext).performClick();
        assertTrue(last.isFinishing());
    }

    @Test
    public void aRecreatedScreenShowsItsStoryAndItsEndStillCloses() throws Exception {
        // The activity is built from the intent of a screen opened at index 1. recreate() then
        // destroys and rebuilds it, as a configuration change would.
        StoryDetailsActivity again = Robolectric.buildActivity(StoryDetailsActivity.class, open(1).getIntent()).setup().recreate().get();
        Fragment shown = null;
        // The page is taken from the fragment manager rather than the adapter: the last resumed
        // StoryPageFragment is the one on screen after the rebuild.
        for (Fragment fragment : again.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StoryPageFragment && fragment.isResumed()) shown = fragment;
        }
        assertEquals("Travel by bus", ((TextView) shown.requireView().findViewById(R.id.tv_title)).getText().toString());
        // Next on the restored last story must still finish the screen.
        shown.requireView().findViewById(R.id.viewNext).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void theSlideRunsForItsDurationUnlessHeldAndItsEndClosesTheLastStory() throws Exception {
        StoryDetailsActivity activity = open(1);
        StoryPageFragment fragment = page(activity);
        // Waits until the first slide's progress indicator has started to advance.
        TestApp.waitUntil(() -> fragment.progressIndicators.get(0).getProgress() > 0);

        View next = fragment.requireView().findViewById(R.id.viewNext);
        long down = SystemClock.uptimeMillis();
        // A down event on the next area holds the slide. After 400 ms of real time, the indicator
        // must have moved fewer than 50 units from its value at the moment of the hold.
        next.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        int held = fragment.progressIndicators.get(0).getProgress();
        Thread.sleep(400);
        TestApp.waitUntil(() -> true);
        assertTrue(fragment.progressIndicators.get(0).getProgress() - held < 50);
        // The up event comes 400 ms after the down, so it counts as a hold rather than a tap, and
        // the last story must not close.
        next.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, 10, 10, 0));
        assertFalse("a hold is no tap", activity.isFinishing());

        // The four-second slide of the last story ends and closes the screen.
        TestApp.waitUntil(activity::isFinishing);
    }
}
