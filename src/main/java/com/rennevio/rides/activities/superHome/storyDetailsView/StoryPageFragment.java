/*
 * Plays one story's slides against a clock. Every 8 ms a Timer tick reaches updateIndicators on
 * mTimerHandler's thread. That method compares the time since startTime with the running total of
 * slide durations, moves currentImageIndex forward, loads that slide's image through Glide and
 * fills one progress bar per slide. Pauses work by pushing startTime forward on each tick while a
 * hold, an image load or a story change is pending. Taps on the next and prev areas change slides,
 * or at either end ask Callback for the neighbouring story; holding a finger down pauses. onResume
 * rewinds and restarts play, onPause stops the timer.
 */
package com.rennevio.rides.activities.superHome.storyDetailsView;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.GenericWebViewActivity;
import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.StoryData;
import com.rennevio.rides.utils.Utilities;

import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Fragment showing the slides of a single story
 */
public class StoryPageFragment extends Fragment {

    /**
     * Gets true to move to the next story and false for the previous one. It fires when a tap runs
     * past either end or the whole story has played.
     */
    public interface Callback{
        void onSlideChangeCallback(boolean nextSlide);
    }

    private final static String TAG = "StoryPageFragment";
    /**
     * A weight of 1 gives every progress bar an equal share of the row; all bars share this one
     * instance.
     */
    private final LinearLayout.LayoutParams params =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
    private StoryData story;
    private Callback callback;
    /**
     * A touch released within this time counts as a tap, and a longer one counts as a hold.
     */
    private static final int PRESSED_STATE_DURATION = 125; // 0.125s
    View bottomSectionView;
    ImageView ivSlide;
    ImageView ivProfile;
    TextView tvTitle;
    TextView tvDescription;
    TextView tvSeeMore;
    ScrollView descriptionScrollView;
    /**
     * Stored in the arguments so a recreated page can find its story; onViewCreated looks it up at
     * adapter position id - 1.
     */
    int id;
    ProgressBar progressBar;
    List<ProgressBar> progressIndicators;
    private Timer playTimer;
    /**
     * Virtual start of the story in ms: elapsed time is now minus startTime. Taps set it back or
     * forward, and paused ticks push it ahead.
     */
    private long startTime;
    private int currentImageIndex = 0;
    /**
     * Bound to the Looper of the thread that builds the fragment, so timer ticks posted here do
     * not run on the Timer thread.
     */
    final Handler mTimerHandler = new Handler();
    boolean isOnHold = false; // if current slide is on Hold
    /**
     * Set once the whole story has played; it pauses ticks until resetSlideChanging clears it.
     */
    boolean isChangingSlide = false;

    /**
     * Used both as the timer period and as the amount added to startTime on each paused tick, so
     * elapsed time stays still while paused.
     */
    final int refreshRate = 8;  // update every 8 milliseconds
    long holdStartTime = 0;
    /**
     * False while Glide is fetching the current slide, which pauses progress.
     */
    boolean isImageLoaded = false;

    /**
     * The framework re-creates a page with this constructor; onViewCreated then takes the story and
     * callback of the page that the host's adapter built for the same number.
     */
    public StoryPageFragment() {
    }

    /**
     * Story and callback live only in fields. After the framework rebuilds the page, only the "id"
     * argument survives.
     */
    public StoryPageFragment(int id, StoryData story, Callback callback) {
        this.id = id;
        this.story = story;
        this.callback = callback;
        Bundle args = new Bundle();
        args.putInt("id", id);
        setArguments(args);
    }

    /**
     * Collapses the description to two lines and shows the read-more control.
     */
    private void initExpandableSubtitleFunctionality() {
        tvDescription.setMaxLines(2);

        tvSeeMore.setVisibility(View.VISIBLE);
        tvSeeMore.setText(R.string.read_more);

        tvSeeMore.setOnClickListener(new StoryPageClickListener(this, 3));
    }

    /**
     * True means the touch is treated as a hold and consumed; false lets the caller fire a click.
     * DOWN sets the hold (which also pauses play) and returns true. UP clears it and returns true
     * only if the press lasted 125 ms or more: a 100 ms press gives false, so it becomes a tap.
     * CANCEL returns true, so no tap is made. Other actions while held return true.
     */
    private boolean isLongPress(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // button held down
                isOnHold = true;
                holdStartTime = event.getEventTime();
                break;
            case MotionEvent.ACTION_UP:
                // button released
                isOnHold = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                // gesture taken over by a parent; release without a tap
                isOnHold = false;
                return true;
        }
        boolean isShortPress = (event.getEventTime() - holdStartTime) < PRESSED_STATE_DURATION;
        return isOnHold || !isShortPress;
    }

    /**
     * The tag holds the value this method gave at the last toggle. Null (never toggled) and true
     * give false; false gives true, which is the state just after expanding.
     */
    private boolean isShowingMore() {
        Object showingMoreObj = tvSeeMore.getTag();
        return showingMoreObj != null && !(boolean) showingMoreObj;
    }

    /**
     * Loads the image slides for story
     */
    private void loadSlideImage() {
        int itemCount = story.items.size();
        // With no slides, or an index past the end, a placeholder is shown and marked loaded so
        // the clock is not held back.
        if (story.items.isEmpty() || currentImageIndex >= story.items.size()) {
            isImageLoaded = true;
            com.bumptech.glide.Glide.with(ivSlide.getContext())
                    .load(R.drawable.ic_user_avatar)
                    .into(ivSlide);
            return;
        }

        // Cleared before the request so ticks pause until onResourceReady.
        isImageLoaded = false;

        progressBar.setVisibility(View.VISIBLE);

        String imageUrl = story.items.get(currentImageIndex).media.url;

        com.bumptech.glide.Glide.with(ivSlide.getContext())
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide still put the result into ivSlide.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        isImageLoaded = true;
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(ivSlide);
    }

    private void loadSlideInfo() {
        tvTitle.setText(story.title == null ? "" : story.title);

        if (!TextUtils.isEmpty(story.description)) {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(story.description);

            final ViewTreeObserver vto = tvDescription.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    final Layout layout = tvDescription.getLayout();
                    if (layout != null) {
                        tvDescription.getViewTreeObserver().removeOnPreDrawListener(this);
                        int viewBottomY = tvDescription.getHeight();
                        // Takes the line at the view's bottom edge. An index above 2 means text
                        // reaches a fourth line: 5 visible lines give index 4 and collapse the
                        // text, while 3 lines give index 2 and leave it as is.
                        int textLeftMostY = tvDescription.getScrollY() + viewBottomY;

                        int currentLineIndex = layout.getLineForVertical(textLeftMostY);
                        if (currentLineIndex > 2) {
                            initExpandableSubtitleFunctionality();
                        }
                    }

                    // Skips drawing until a layout exists, then removes itself so the check runs
                    // once.
                    return layout != null;
                }
            });
        } else {
            tvDescription.setVisibility(View.GONE);
        }

        if (story.coverImage != null) {
            com.bumptech.glide.Glide.with(ivProfile.getContext())
                    .load(story.coverImage.url)
                    .into(ivProfile);
        } else {
            com.bumptech.glide.Glide.with(ivProfile.getContext())
                    .load(R.drawable.ic_user_avatar)
                    .into(ivProfile);
        }


        bottomSectionView.setOnClickListener(new StoryPageClickListener(this, 2));
    }

    /**
     * First toggle (tag null): expand to all lines, show "less", disable the scroll view and hold
     * play. Next toggle: back to 2 lines and read more, enable scrolling and release the hold. The
     * states then alternate.
     */
    private void onChangeExpandAndCollapse(View view) {
        boolean isShowingMore = isShowingMore();
        descriptionScrollView.setEnabled(isShowingMore);
        tvSeeMore.setText(getString(isShowingMore ? R.string.read_more : R.string.less));
        tvDescription.setMaxLines(isShowingMore ? 2 : Integer.MAX_VALUE);
        tvSeeMore.setTag(isShowingMore);
        isOnHold = !isShowingMore;
    }

    /**
     * Handles touch event
     * @param isNext true to move to the next slide, false to move to the previous one
     */
    private void onTap(boolean isNext) {
        // With no slides both checks are true (0 >= -1), so a tap goes straight to the callback.
        int itemCount = story.items.size();
        boolean isFirstItem = currentImageIndex == 0 && !isNext;
        boolean isLastItem = currentImageIndex >= story.items.size() -1 && isNext;
        if (isFirstItem || isLastItem) {
            callback.onSlideChangeCallback(isNext);
        } else {
            currentImageIndex += isNext ? 1 : -1;
            // Puts elapsed time at the start of the new slide. With durations 5, 3 and 4 s, next
            // from slide 0 gives index 1 and startTime = now - 5000; prev back to 0 gives
            // startTime = now.
            startTime = System.currentTimeMillis() - startToIndexedSlideDuration(currentImageIndex - 1);
            loadSlideImage();
            // While the timer runs this returns at once, so the startTime set above is kept.
            startTimer();
        }
    }

    /**
     * Durations are in seconds with a floor of 1: 0 gives 1000 ms and 5 gives 5000 ms.
     */
    private long slideDuration(int index) {
        return Math.max(story.items.get(index).duration, 1) * 1000;
    }

    /**
     * Sum of durations for slides 0..index, which is the end of that slide; -1 gives 0. With 5, 3
     * and 4 s, index 1 gives 8000.
     */
    private long startToIndexedSlideDuration(int index) {
        if (index < 0) return 0;
        long indexedSlideStartMills = 0;
        for (int i = 0; i <= index; i++) {
            indexedSlideStartMills += slideDuration(i);
        }
        return indexedSlideStartMills;
    }

    private void stopTimer() {
        if (playTimer != null) {
            playTimer.cancel();
            playTimer.purge();
            // Cleared so the next startTimer call is not skipped by its guard.
            playTimer = null;
        }
    }

    /**
     * End of the last slide; an empty story gives 0.
     */
    private long totalDuration() {
        return startToIndexedSlideDuration(story.items.size() - 1);
    }

    /**
     * Update slides state
     */
    final void updateIndicators() {
        if (isOnHold || !isImageLoaded || isChangingSlide) {
            // Moving startTime by one period per paused tick freezes elapsed time.
            startTime += refreshRate;
            return;
        }

        long elapsedTime = System.currentTimeMillis() - startTime;

        // With no slides the total is 0 and the image counts as loaded, so the first tick moves on
        // to the next story. The flag blocks further ticks; a SlideChangeTask holding this
        // fragment is posted 200 ms later.
        if (elapsedTime >= totalDuration()) {
            isChangingSlide = true;
            new Handler(Looper.getMainLooper()).postDelayed(new SlideChangeTask(this), 200);
            callback.onSlideChangeCallback(true);
            return;
        }

        // Moves at most one slide per tick. With 5, 3 and 4 s, elapsed 5001 moves index 0 to 1.
        if (elapsedTime > startToIndexedSlideDuration(currentImageIndex)) {
            currentImageIndex++;
            loadSlideImage();
        }

        if (progressIndicators == null) return;
        for (int i = 0; i < progressIndicators.size(); i++) {
            if (currentImageIndex == i) {
                double relativeElapsedTime = elapsedTime - startToIndexedSlideDuration(currentImageIndex - 1);
                double indexedSlideDuration = slideDuration(currentImageIndex);
                // Per-mille of the current slide: at index 1 and elapsed 6500, (6500 - 5000) /
                // 3000 * 1000 = 500. Bars before it show 1000, bars after it 0.
                int progress = (int) (relativeElapsedTime / indexedSlideDuration * 1000);
                progressIndicators.get(i).setProgress(progress);
            } else {
                progressIndicators.get(i).setProgress(currentImageIndex > i ? 1000 : 0);
            }
        }
    }

    /**
     * Inflates one bar per slide into ll_progress and keeps the inner "pb" bar. With no slides the
     * row is hidden and the list stays empty.
     */
    public void buildProgressIndicators(View view) {
        LinearLayout progressLL = view.findViewById(R.id.ll_progress);
        progressIndicators = new ArrayList<>();
        if (story.items.size() == 0) {
            progressLL.setVisibility(View.INVISIBLE);
        } else {

            for (int i = 0; i < story.items.size(); i++) {
                LayoutInflater inflater = LayoutInflater.from(view.getContext());
                ProgressBar progressBar = (ProgressBar) inflater.inflate(R.layout.view_story_progress, null, false);
                progressBar.setLayoutParams(params);
                progressLL.addView(progressBar);
                progressIndicators.add((ProgressBar) progressBar.findViewById(R.id.pb));
            }

        }
    }

    /**
     * Codes 0 and 1 pick next and prev for both the click and touch listeners on each area.
     */
    public void initView(View view) {

        ivSlide = view.findViewById(R.id.iv_slide);
        ivProfile = view.findViewById(R.id.iv_profile);
        tvTitle = view.findViewById(R.id.tv_title);
        tvDescription = view.findViewById(R.id.tv_description);
        tvSeeMore = view.findViewById(R.id.tv_see_more);


        progressBar = view.findViewById(R.id.image_load_progress);
        descriptionScrollView = view.findViewById(R.id.description_scroll_view);
        bottomSectionView = view.findViewById(R.id.ll_bottom_info);

        {
            View nextSlide = view.findViewById(R.id.viewNext);
            nextSlide.setOnClickListener(new StoryPageClickListener(this, 0));
            nextSlide.setOnTouchListener(new StoryPageTouchListener(this, 0));
        }

        {
            View prevSlide = view.findViewById(R.id.viewPrev);
            prevSlide.setOnClickListener(new StoryPageClickListener(this, 1));
            prevSlide.setOnTouchListener(new StoryPageTouchListener(this, 1));
        }

        buildProgressIndicators(view);
    }

    //region Overridden methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_story_page, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer and rewinds to the first slide, so coming back replays the story from
        // the start.
        resetAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resetAll comes first so the timer is null and startTimer really restarts from slide 0.
        resetAll();
        loadSlideInfo();
        loadSlideImage();
        startTimer();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null only after the framework rebuilt the page with the empty constructor. The cast
        // needs StoryDetailsActivity as host.
        if (story == null) {
            id = requireArguments().getInt("id");
            StoryPageFragment built = (StoryPageFragment) ((StoryDetailsActivity) requireActivity()).storyPagerAdapter.getItem(id - 1);
            story = built.story;
            callback = built.callback;
        }
        initView(view);
    }
    //endregion

    public void resetAll() {
        stopTimer();
        currentImageIndex = 0;
        isOnHold = false;
    }

    /**
     * Clears the hold only; the timer and startTime are left as they are.
     */
    public void resumeSlider() {
        isOnHold = false;
    }

    /**
     * Starts timer for autoplay slider
     */
    public void startTimer() {
        // Keeps a single Timer; repeat calls keep the current startTime.
        if (playTimer != null) return;

        startTime = System.currentTimeMillis();
        playTimer = new Timer(); // At this line a new Thread will be created
        StoryPageTimerTask timerTask = new StoryPageTimerTask(this);
        // First run after 1 ms, then every 8 ms on the Timer's own thread. schedule uses fixed
        // delay, so late ticks push later ones back.
        playTimer.schedule(timerTask, 1, refreshRate); // delay in milliseconds
    }

    public static void openStoryLink(StoryPageFragment fragment, View view) {
        Intent intent = null;
        // Boolean.TRUE.equals also covers a null isDeepLink. A valid deep link wins over the web
        // URL; with neither valid, nothing opens.
        if (Boolean.TRUE.equals(fragment.story.isDeepLink) && Utilities.isValidUrl(fragment.story.deepLinkURL)) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(fragment.story.deepLinkURL));
        } else if (Utilities.isValidUrl(fragment.story.webURL)) {
            intent = new Intent(fragment.getContext(), GenericWebViewActivity.class);
            intent.putExtra("launching_url", fragment.story.webURL);
        }

        if (intent != null) {
            try {
                fragment.getContext().startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }

    //region Touch handlers
    public static void toggleExpandAndCollapse(StoryPageFragment fragment, View view) {
        fragment.onChangeExpandAndCollapse(view);
    }

    public static boolean onNextTouch(StoryPageFragment fragment, View view, MotionEvent event) {
        // performClick runs only when the touch is not a hold, which fires the view's click
        // listener.
        return fragment.isLongPress(event) || view.performClick();
    }

    public static void onNextClick(StoryPageFragment fragment, View view) {
        fragment.onTap(true);
    }

    public static boolean onPrevTouch(StoryPageFragment fragment, View view, MotionEvent event) {
        return fragment.isLongPress(event) || view.performClick();
    }

    public static void onPrevClick(StoryPageFragment fragment, View view) {
        fragment.onTap(false);
    }

    /**
     * Clears the flag set when a story finishes, letting ticks update the indicators again.
     */
    public static void resetSlideChanging(StoryPageFragment fragment) {
        fragment.isChangingSlide = false;
    }
    //endregion
}
