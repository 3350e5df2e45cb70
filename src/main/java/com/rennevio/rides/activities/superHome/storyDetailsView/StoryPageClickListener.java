package com.rennevio.rides.activities.superHome.storyDetailsView;

import android.view.View;

/**
 * Clicks on a story page: 0 the right area (next slide), 1 the left area (previous slide), 2 the
 * bottom area (opens the story's link), 3 "read more" (expands or collapses the description).
 */
class StoryPageClickListener implements View.OnClickListener {
    private final StoryPageFragment fragment;
    private final int area;

    StoryPageClickListener(StoryPageFragment fragment, int area) {
        this.fragment = fragment;
        this.area = area;
    }

    @Override
    public void onClick(View view) {
        switch (area) {
            case 0:
                StoryPageFragment.onNextClick(fragment, view);
                break;
            case 1:
                StoryPageFragment.onPrevClick(fragment, view);
                break;
            case 2:
                StoryPageFragment.openStoryLink(fragment, view);
                break;
            case 3:
                StoryPageFragment.toggleExpandAndCollapse(fragment, view);
                break;
        }
    }
}
