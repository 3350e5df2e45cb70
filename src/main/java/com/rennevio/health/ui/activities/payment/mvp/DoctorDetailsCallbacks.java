package com.rennevio.health.ui.activities.payment.mvp;

import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.StoryData;
import com.rennevio.rides.activities.superHome.storyDetailsView.StoryDetailsActivity;
import com.rennevio.rides.activities.superHome.storyDetailsView.StoryPageFragment;

import java.util.List;

/**
 * Callbacks that screens hand in; each constructor form serves the caller that uses it.
 * (StoryDetailsActivity, stories): a story page reached its end or start, so the screen moves to
 * the next or previous story.
 */
public class DoctorDetailsCallbacks implements StoryPageFragment.Callback {
    private StoryDetailsActivity storyDetailsActivity;
    private List<StoryData> stories;

    public DoctorDetailsCallbacks(StoryDetailsActivity storyDetailsActivity, List<StoryData> stories) {
        this.storyDetailsActivity = storyDetailsActivity;
        this.stories = stories;
    }

    @Override
    public void onSlideChangeCallback(boolean nextSlide) {
        StoryDetailsActivity.onNavigate(storyDetailsActivity, stories, nextSlide);
    }
}
