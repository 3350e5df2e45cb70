package com.rennevio.rides.activities.superHome.storyDetailsView;

/**
 * Work posted to a story page's main thread: a timer tick updates the slide indicators; after a
 * story change it clears the page's changing flag.
 */
class SlideChangeTask implements Runnable {
    private final StoryPageTimerTask timerTask;
    private final StoryPageFragment fragment;

    SlideChangeTask(StoryPageTimerTask timerTask) {
        this.timerTask = timerTask;
        this.fragment = null;
    }

    SlideChangeTask(StoryPageFragment fragment) {
        this.timerTask = null;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (timerTask != null) {
            StoryPageTimerTask.runUpdateIndicators(timerTask);
        } else {
            StoryPageFragment.resetSlideChanging(fragment);
        }
    }
}
