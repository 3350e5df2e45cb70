/*
 * Pages stories in a ViewPager. One StoryPageFragment per story is built up front in the
 * constructor, and getItem returns those prebuilt fragments. Only the current page is resumed.
 * resumeSlider lets the host restart the slider of the page at a given position.
 */
package com.rennevio.rides.activities.superHome.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.StoryData;
import com.rennevio.rides.activities.superHome.storyDetailsView.StoryPageFragment;

import java.util.ArrayList;
import java.util.List;

public class StoryPagerAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = "StoryPagerAdapter";
    private final List<StoryData> storyData;
    private final List<StoryPageFragment> fragments;

    public StoryPagerAdapter(FragmentManager fm, List<StoryData> storyData, StoryPageFragment.Callback callback) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.storyData = storyData;

        fragments = new ArrayList<>();
        int position = 0;
        for (StoryData story : storyData) {
            // Pre-increment numbers the fragments from 1, so the fragment at position p gets p +
            // 1.
            fragments.add(new StoryPageFragment(++position, story, callback));
        }
    }

    @Override
    public int getCount() {
        return storyData.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void resumeSlider(int position) {
        fragments.get(position).resumeSlider();
    }
}
