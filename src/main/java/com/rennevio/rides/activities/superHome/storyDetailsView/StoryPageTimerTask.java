/*
 * Carries each java.util.Timer tick onto the fragment's mTimerHandler thread by posting a
 * SlideChangeTask that wraps this task, instead of touching views from the Timer thread.
 */
package com.rennevio.rides.activities.superHome.storyDetailsView;

import java.util.TimerTask;

class StoryPageTimerTask extends TimerTask {
    final StoryPageFragment fragment;

    StoryPageTimerTask(StoryPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // post a runnable to the handler
        fragment.mTimerHandler.post(new SlideChangeTask(this));
    }

    /**
     * Static hook that reaches updateIndicators through the held fragment.
     */
    public static void runUpdateIndicators(StoryPageTimerTask storyPageTimerTask) {
        storyPageTimerTask.fragment.updateIndicators();
    }
}
