/*
 * Shows a swipeable list of stories, one page per story, from a JSON list in the "stories" extra.
 * An empty or missing extra closes the activity at once. The parsed list is shared by
 * StoryPagerAdapter and DoctorDetailsCallbacks. When a swipe settles, the adapter is asked to
 * resume the slider of the page now shown. navigateToPage moves one page either way, and a forward
 * move from the last page finishes the activity.
 */
package com.rennevio.rides.activities.superHome.storyDetailsView;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennevio.health.ui.activities.payment.mvp.DoctorDetailsCallbacks;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.superHome.adapters.StoryPagerAdapter;
import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.StoryData;

import java.util.List;

/**
 * Holds all the stories passed in the intent
 */
public class StoryDetailsActivity extends AppCompatActivity {

    private final static String TAG = "StoryDetailsActivity";
    StoryPagerAdapter storyPagerAdapter;
    ViewPager viewPager;
    boolean isFirstTime = true;

    /**
     * Needs viewPager to be set first, which is why onCreate calls findViewById before this
     * method.
     */
    void setupViewPager(){
        String dataStr = getIntent().getStringExtra("stories");

        if (TextUtils.isEmpty(dataStr)) {
            finish();
            return;
        }

        Gson gson = new Gson();
        List<StoryData> stories = gson.fromJson(dataStr, new TypeToken<List<StoryData>>() {
        }.getType());

        // The adapter and the callbacks object get the same parsed list, so page count and
        // last-page checks agree.
        storyPagerAdapter = new StoryPagerAdapter(getSupportFragmentManager(), stories, new DoctorDetailsCallbacks(this, stories));
        viewPager.setAdapter(storyPagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Resumes only once scrolling reaches idle, not while a drag or settle is in
                // progress, and resumes the page current at that moment.
                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    storyPagerAdapter.resumeSlider(viewPager.getCurrentItem());
                }
            }
        });
    }

    /**
     * Example with 3 stories: on page 2 a forward move finishes the activity, and on page 1 it
     * shows page 2. A backward move always subtracts one. The stories list must be the one the
     * pager shows, since its size marks the last page.
     */
    private void navigateToPage(List<StoryData> stories, boolean nextPage){
        boolean isLastPage = viewPager.getCurrentItem() == stories.size() - 1;
        if (isLastPage && nextPage) {
            finish();
        } else {
            int page = viewPager.getCurrentItem() + (nextPage ? 1 : -1);
            viewPager.setCurrentItem(page, true);
        }
    }

    /**
     * Static entry point that forwards to the private navigation on the given activity.
     */
    public static void onNavigate(StoryDetailsActivity activity, List<StoryData> stories, boolean nextPage){
        activity.navigateToPage(stories, nextPage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_details);
        viewPager = findViewById(R.id.viewpager);

        setupViewPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the intent's start page (default 0) only on the first resume, so coming back to
        // the activity keeps the page the user was on.
        if (isFirstTime){
            int index = getIntent().getIntExtra("itemIndex", 0);
            viewPager.setCurrentItem(index);
            isFirstTime = false;
        }
    }
}
