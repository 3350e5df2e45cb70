package com.rennevio.rides.activities.superHome.storyDetailsView;

import android.view.MotionEvent;
import android.view.View;

/** Touches on a story page's tap areas: 0 the right area (next), 1 the left area (previous). */
class StoryPageTouchListener implements View.OnTouchListener {
    private final StoryPageFragment fragment;
    private final int area;

    StoryPageTouchListener(StoryPageFragment fragment, int area) {
        this.fragment = fragment;
        this.area = area;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return area == 0
                ? StoryPageFragment.onNextTouch(fragment, view, event)
                : StoryPageFragment.onPrevTouch(fragment, view, event);
    }
}
