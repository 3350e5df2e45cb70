/*
 * Builds a list of mixed sections, one row per SuperAdapterData, taking the view type from the
 * data's SuperDataType ordinal and sending each bind to a builder for that type. Most builders set
 * a title and short title and give the row's inner RecyclerView a layout manager, an adapter over
 * the section's list and fresh item decorations; the slider builder fills a ViewPager with slides,
 * page dots and auto-scroll instead. The milestone builder also stores its inner RecyclerView in
 * mRecyclerView, which one Timer advances one item at a time by posting each step through
 * mTimerHandler. An attach-state listener stops that timer when the list leaves the window and
 * restarts it with the last settings when it comes back. Slider and story taps open an activity,
 * and two public static methods make the same handling available to other callers.
 */
package com.rennevio.rides.activities.superHome.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.demono.AutoScrollViewPager;
import com.google.gson.Gson;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.GenericWebViewActivity;
import com.rennevio.rides.activities.superHome.model.HomeConfigResponse;
import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.SliderData;
import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.SuperAdapterData;
import com.rennevio.rides.activities.superHome.storyDetailsView.StoryDetailsActivity;
import com.rennevio.rides.activities.superHome.utils.HorizontalSpaceItemDecoration;
import com.rennevio.rides.activities.superHome.utils.SpacesItemDecoration;
import com.rennevio.rides.activities.superHome.utils.Utils;
import com.rennevio.rides.utils.Utilities;

import slider.SliderAdapter;
import callbacks.ServiceSelectCallback;
import com.rennevio.rides.databinding.ItemSuperRecyclerBinding;
import com.rennevio.rides.databinding.ItemSuperViewPagerBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class SuperRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "SuperRecyclerAdapter";
    private final List<SuperAdapterData> superDataList;
    /**
     * Only buildMilestoneView sets this field, so hasNext, next, getCurrentItem and setCurrentItem
     * act on the most recently bound milestone list, and a milestone bind has to happen before any
     * of them is called.
     */
    RecyclerView mRecyclerView;
    ServiceSelectCallback callback;
    /**
     * Non-null while a timer exists; startRecyclerItemScroll returns early while it is set, so
     * this adapter runs only one timer at a time.
     */
    private Timer playTimer;
    /**
     * Settings of the last timer started, kept so the attach listener can restart it; they stay
     * null until startRecyclerItemScroll first gets past its guard.
     */
    private Boolean lastMicroScroll;
    private long lastScrollTime;
    /**
     * TimerTask runs on the Timer's own thread, so each step is posted through this handler, bound
     * to the looper of the thread that created the adapter, before it touches views.
     */
    private final Handler mTimerHandler = new Handler();
    /**
     * The v == mRecyclerView checks make the listener ignore an earlier milestone list that may
     * still hold it after mRecyclerView has moved to another list.
     */
    private final View.OnAttachStateChangeListener mMilestoneAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (v == mRecyclerView && lastMicroScroll != null) {
                startRecyclerItemScroll(lastMicroScroll, lastScrollTime);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (v == mRecyclerView) {
                stopRecyclerItemScroll();
            }
        }
    };

    public SuperRecyclerAdapter(List<SuperAdapterData> superDataList, ServiceSelectCallback serviceSelectCallback) {
        this.superDataList = superDataList;
        this.callback = serviceSelectCallback;
    }

    private int getCurrentItem() {
        // The cast relies on buildMilestoneView having set a LinearLayoutManager; the result is -1
        // (RecyclerView.NO_POSITION) when no item is fully visible, and hasNext and next then
        // treat the list as being before item 0, so the next step scrolls to 0.
        return ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    private void stopRecyclerItemScroll() {
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }
        // Also drops any step that was posted but has not run yet, so no scroll happens after the
        // stop.
        mTimerHandler.removeCallbacksAndMessages(null);
    }

    private static void clearItemDecorations(RecyclerView recyclerView) {
        // Removes from index 0 until the count reaches zero, so a rebound holder does not stack
        // spacing from earlier binds.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    private static void handleSliderClick(SuperAdapterData itemList, Context context, int position) {
        SliderData sliderData = itemList.getSliderDataList().get(position);
        Boolean isWebUrl;
        Boolean isDeepLink = sliderData.isDeepLink;
        if (Utilities.hasText(sliderData.deepLinkURL)) {
            isWebUrl = Boolean.TRUE.equals(sliderData.isDeepLink);
        } else {
            isWebUrl = false;
        }

        // A deep link is used only when its URL has text and isDeepLink is TRUE, and a null flag
        // counts as false; otherwise a web URL with text opens in GenericWebViewActivity, and with
        // neither, the tap does nothing.
        if (Utilities.hasText(sliderData.deepLinkURL) && Boolean.TRUE.equals(sliderData.isDeepLink)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(sliderData.deepLinkURL));
            context.startActivity(intent);
        } else if (Utilities.hasText(sliderData.webURL)) {
            Intent intent = new Intent(context, GenericWebViewActivity.class);
            intent.putExtra("launching_url", sliderData.webURL);
            context.startActivity(intent);
        }
    }

    private static void handleStoryClick(Context context, SuperAdapterData itemList, int position) {
        Intent intent = new Intent(context, StoryDetailsActivity.class);
        intent.putExtra("itemIndex", position);
        // The whole story list is passed as a Gson JSON string together with the tapped index, not
        // just the tapped story.
        intent.putExtra("stories", new Gson().toJson(itemList.getStoryDataList()));
        context.startActivity(intent);
    }

    private void setCurrentItem(int index, boolean smooth) {
        if (smooth) {
            mRecyclerView.smoothScrollToPosition(index);
        } else {
            mRecyclerView.scrollToPosition(index);
        }
    }

    private void startViewPagerItemScroll(Boolean autoScroll, int scrollTime, AutoScrollViewPager mViewPager) {
        // When autoScroll is false, this method does nothing to the pager.
        if (autoScroll) {
            mViewPager.startAutoScroll();
            mViewPager.setSlideInterval(scrollTime);
            mViewPager.setCycle(true);
            mViewPager.setStopWhenTouch(true);
        }
    }


    /**
     * Adapter View BUILDERS
     **/
    void buildActiveServiceView(SuperViewHolders.ViewHolderActiveService holder, SuperAdapterData itemView) {
        // The row shows only the section's type text in the dummy layout; the carousel and
        // do-it-again builders do the same.
        holder.dummyText.setText(itemView.pageLayoutData.type);
    }

    void buildCarouselView(SuperViewHolders.ViewHolderCarousel holder, SuperAdapterData itemView) {
        holder.dummyText.setText(itemView.pageLayoutData.type);
    }

    void buildCouponView(SuperViewHolders.SuperRecyclerViewHolder holder, SuperAdapterData itemView) {
        // Title and short title are set only when the list has items and the value is non-null;
        // otherwise the binding keeps whatever it already held.
        if (itemView.getCouponDataList().size() > 0) {
            if (itemView.pageLayoutData.title != null) {
                holder.binding.setTitle(itemView.pageLayoutData.title);
            }
            if (itemView.pageLayoutData.shortTitle != null) {
                holder.binding.setShortTitle(itemView.pageLayoutData.shortTitle);
            }
        }

        Context context = holder.itemView.getContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.binding.recyclerView.setLayoutManager(layoutManager);
        CouponRecyclerAdapter couponRecyclerAdapter = new CouponRecyclerAdapter(itemView.getCouponDataList(), itemView.pageLayoutData.title);
        holder.binding.recyclerView.setAdapter(couponRecyclerAdapter);

        // Earlier decorations are cleared before this one is added.
        clearItemDecorations(holder.binding.recyclerView);
        holder.binding.recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(Utils.dpToPixel(context, 15), Utils.dpToPixel(context, 10)));
    }

    void buildDoItAgainView(SuperViewHolders.ViewHolderDoItAgain holder, SuperAdapterData itemView) {
        holder.dummyText.setText(itemView.pageLayoutData.type);
    }

    void buildGridView(SuperViewHolders.SuperRecyclerViewHolder holder, SuperAdapterData itemView) {
        if (itemView.getGridDataList().size() > 0) {
            if (itemView.pageLayoutData.title != null) {
                holder.binding.setTitle(itemView.pageLayoutData.title);
            }
            if (itemView.pageLayoutData.shortTitle != null) {
                holder.binding.setShortTitle(itemView.pageLayoutData.shortTitle);
            }
        }
        int itemPerRow, itemRow;
        if (itemView.pageLayoutData.meta != null && itemView.pageLayoutData.meta.minRow != null && itemView.pageLayoutData.meta.itemPerRow != null) {
            // minRow and itemPerRow arrive as strings, parseInt throws on non-numeric text, and
            // results below 1 are raised to 1: minRow "0" with itemPerRow "3" gives itemRow 1 and
            // a three-column grid.
            itemRow = Math.max(Integer.parseInt(itemView.pageLayoutData.meta.minRow), 1);
            itemPerRow = Math.max(Integer.parseInt(itemView.pageLayoutData.meta.itemPerRow), 1);
        } else {
            // Without meta itemRow is 0 and itemPerRow is 1. itemPerRow reaches GridLayoutManager
            // as its span count and also reaches SpacesItemDecoration.
            itemRow = 0;
            itemPerRow = 1;
        }
        Context context = holder.itemView.getContext();
        // A new GridLayoutManager is created on every bind, so the span count always matches this
        // section.
        holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, itemPerRow));
        ServiceGridAdapter serviceGridAdapter = new ServiceGridAdapter(itemView.getGridDataList(), callback, itemRow, itemPerRow);
        holder.binding.recyclerView.setAdapter(serviceGridAdapter);
        clearItemDecorations(holder.binding.recyclerView);
        // The spacing decoration gets the same itemPerRow as the span count, and 15 is passed as
        // is, whereas the other builders convert their spacing from dp.
        holder.binding.recyclerView.addItemDecoration(new SpacesItemDecoration(itemPerRow, 15, true));
    }

    void buildMilestoneView(SuperViewHolders.SuperRecyclerViewHolder holder, SuperAdapterData itemView) {

        if (itemView.getMilestoneDataList().size() > 0) {
            if (itemView.pageLayoutData.title != null) {
                holder.binding.setTitle(itemView.pageLayoutData.title);
            }
            if (itemView.pageLayoutData.shortTitle != null) {
                holder.binding.setShortTitle(itemView.pageLayoutData.shortTitle);
            }
        }

        Context context = holder.itemView.getContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.binding.recyclerView.setLayoutManager(layoutManager);
        // This list becomes the one driven by the timer and the attach listener, and binding
        // another milestone row replaces it.
        mRecyclerView = holder.binding.recyclerView;
        // Removing before adding keeps a single registration when the same holder is bound again.
        holder.binding.recyclerView.removeOnAttachStateChangeListener(mMilestoneAttachListener);
        holder.binding.recyclerView.addOnAttachStateChangeListener(mMilestoneAttachListener);
        StatisticsAdapter statisticsAdapter = new StatisticsAdapter(itemView.getMilestoneDataList());
        holder.binding.recyclerView.setAdapter(statisticsAdapter);

        clearItemDecorations(holder.binding.recyclerView);
        holder.binding.recyclerView.addItemDecoration(new CustomItemDivider(context, 0));
        holder.binding.recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(Utils.dpToPixel(context, 10), Utils.dpToPixel(context, 5)));


        if (itemView.pageLayoutData.meta != null) {
            if (itemView.pageLayoutData.meta.isAutoScroll != null && itemView.pageLayoutData.meta.scrollDuration != null) {
                Boolean autoScroll = itemView.pageLayoutData.meta.isAutoScroll;
                // scrollDuration is taken as seconds and truncated before conversion: 2.5 gives
                // 2000 ms.
                long scrollDuration =
                        TimeUnit.SECONDS.toMillis(Double.valueOf(itemView.pageLayoutData.meta.scrollDuration).longValue());
                // Has no effect while a timer is already running, so a rebind keeps the first
                // period, and the new values are not stored for the attach listener either.
                startRecyclerItemScroll(autoScroll, scrollDuration);
            } else {
                // When the settings are missing, the list auto-scrolls every 7000 ms.
                startRecyclerItemScroll(true, 7000);
            }
        } else {
            startRecyclerItemScroll(true, 7000);
        }

    }

    void buildSliderView(SuperViewHolders.SuperViewPagerViewHolder holder, SuperAdapterData itemView) {
        Context context = holder.itemView.getContext();
        if (itemView.getSliderDataList().size() > 0) {
            if (itemView.pageLayoutData.title != null) {
                holder.binding.setTitle(itemView.pageLayoutData.title);
            }
            if (itemView.pageLayoutData.shortTitle != null) {
                holder.binding.setShortTitle(itemView.pageLayoutData.shortTitle);
            }
        }


        // Only the size of this copy is used; SliderAdapter gets the original list.
        ArrayList<SliderData> slides = new ArrayList<>();

        for (int i = 0; i < itemView.getSliderDataList().size(); i++) {
            slides.add(itemView.getSliderDataList().get(i));
        }
        // The click lambda keeps this bind's item and context and passes the page position to
        // handleSliderClick.
        holder.binding.pager.setAdapter(new SliderAdapter(itemView.getSliderDataList(), position -> handleSliderClick(itemView, context, position)));

        final int dotsCount = slides.size();
        // The listener from the previous bind is kept in the pager's tag so it can be removed
        // here; without that, a recycled holder would go on updating dots from an old array.
        Object oldListener = holder.binding.pager.getTag();
        if (oldListener instanceof ViewPager.OnPageChangeListener) {
            holder.binding.pager.removeOnPageChangeListener((ViewPager.OnPageChangeListener) oldListener);
        }
        // With one slide or none, no dots are built and no page listener is added.
        if (dotsCount > 1) {
            final AppCompatImageView[] dots = new AppCompatImageView[dotsCount];

            holder.binding.dotsLayout.removeAllViews();

            for (int i = 0; i < dotsCount; i++) {
                dots[i] = new AppCompatImageView(context);
                dots[i].setImageDrawable(ContextCompat.getDrawable(context.getApplicationContext(), R.drawable.non_active_dot));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The margins are in pixels: 8 on the left and 8 on the right.
                params.setMargins(8, 0, 8, 0);

                holder.binding.dotsLayout.addView(dots[i], params);
            }
            // The first dot starts out active, matching page 0.
            dots[0].setImageDrawable(ContextCompat.getDrawable(context.getApplicationContext(), R.drawable.active_dot));

            ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {

                    // Every dot is reset before the selected one is marked, so exactly one is
                    // active: selecting page 2 of 4 leaves dots 0, 1 and 3 inactive.
                    for (int i = 0; i < dotsCount; i++) {
                        dots[i].setImageDrawable(ContextCompat.getDrawable(context.getApplicationContext(), R.drawable.non_active_dot));
                    }
                    dots[position].setImageDrawable(ContextCompat.getDrawable(context.getApplicationContext(), R.drawable.active_dot));

                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                @Override
                public void onPageScrollStateChanged(int arg0) {

                }
            };
            holder.binding.pager.addOnPageChangeListener(pageChangeListener);
            // Stored so that the next bind of this holder can remove it.
            holder.binding.pager.setTag(pageChangeListener);
        }


        if (itemView.pageLayoutData.meta != null) {
            if (itemView.pageLayoutData.meta.isAutoScroll != null && itemView.pageLayoutData.meta.scrollDuration != null) {
                Boolean autoScroll = itemView.pageLayoutData.meta.isAutoScroll;
                // Here scrollDuration goes to the pager as an int with no unit conversion, unlike
                // the seconds-to-milliseconds step in the milestone builder; when settings are
                // missing, 10000 is used.
                int scrollDuration = itemView.pageLayoutData.meta.scrollDuration.intValue();
                startViewPagerItemScroll(itemView.pageLayoutData.meta.isAutoScroll, itemView.pageLayoutData.meta.scrollDuration.intValue(), holder.binding.pager);
            } else {
                startViewPagerItemScroll(true, 10000, holder.binding.pager);
            }
        } else {
            startViewPagerItemScroll(true, 10000, holder.binding.pager);
        }
    }

    void buildStoryView(SuperViewHolders.SuperRecyclerViewHolder holder, SuperAdapterData itemView) {
        if (itemView.getStoryDataList().size() > 0) {
            if (itemView.pageLayoutData.title != null) {
                holder.binding.setTitle(itemView.pageLayoutData.title);
            }
            if (itemView.pageLayoutData.shortTitle != null) {
                holder.binding.setShortTitle(itemView.pageLayoutData.shortTitle);
            }
        }
        Context context = holder.itemView.getContext();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.binding.recyclerView.setLayoutManager(layoutManager);
        // A story tap goes to handleStoryClick with this section's full story list.
        StoryRecyclerAdapter storyRecyclerAdapter = new StoryRecyclerAdapter(itemView.getStoryDataList(), position -> handleStoryClick(context, itemView, position));
        holder.binding.recyclerView.setAdapter(storyRecyclerAdapter);
        clearItemDecorations(holder.binding.recyclerView);
        holder.binding.recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(Utils.dpToPixel(context, 15), Utils.dpToPixel(context, 10)));
    }

    void buildWatcherClubView(SuperViewHolders.SuperRecyclerViewHolder holder, SuperAdapterData itemView) {
        // Unlike the other recycler builders, this one sets the titles whether or not the list has
        // items.
        if (itemView.pageLayoutData.title != null) {
            holder.binding.setTitle(itemView.pageLayoutData.title);
        }
        if (itemView.pageLayoutData.shortTitle != null) {
            holder.binding.setShortTitle(itemView.pageLayoutData.shortTitle);
        }
        Context context = holder.itemView.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.binding.recyclerView.setLayoutManager(layoutManager);
        WeightWatchersClubAdapter weightWatchersClubAdapter = new WeightWatchersClubAdapter(itemView.getWeightWatcherDataList());
        holder.binding.recyclerView.setAdapter(weightWatchersClubAdapter);
        clearItemDecorations(holder.binding.recyclerView);
        holder.binding.recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(Utils.dpToPixel(context, 16), Utils.dpToPixel(context, 5)));
    }


    @Override
    public int getItemCount() {
        return superDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the enum ordinal, and onCreateViewHolder turns it back with
        // values()[viewType], so both sides depend on the same order of constants.
        return superDataList.get(position).type.ordinal();
    }

    public boolean hasNext() {
        // True when the first fully visible item comes before the last: with 5 items and item 3
        // visible, 3 < 4 holds.
        return mRecyclerView.getAdapter() != null && getCurrentItem() < mRecyclerView.getAdapter().getItemCount() - 1;
    }

    public void next() {
        if (mRecyclerView.getAdapter() == null) {
            return;
        }

        int count = mRecyclerView.getAdapter().getItemCount();
        int currentItem = getCurrentItem();

        // At the last item, next does nothing, and the timer step scrolls back to 0 on its own.
        if (currentItem < count - 1) {
            setCurrentItem(currentItem + 1, true);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SuperAdapterData itemList = superDataList.get(position);
        // Each cast matches the holder that onCreateViewHolder builds for the same type.
        switch (itemList.type) {
            case SLIDER:
                buildSliderView(
                        (SuperViewHolders.SuperViewPagerViewHolder) holder,
                        itemList
                );
                break;
            case CAROUSEL:
                buildCarouselView(
                        (SuperViewHolders.ViewHolderCarousel) holder,
                        itemList
                );
                break;
            case GRID:
                buildGridView(
                        (SuperViewHolders.SuperRecyclerViewHolder) holder,
                        itemList
                );
                break;
            case STORY:
                buildStoryView(
                        (SuperViewHolders.SuperRecyclerViewHolder) holder,
                        itemList
                );
                break;
            case COUPON:
                buildCouponView(
                        (SuperViewHolders.SuperRecyclerViewHolder) holder,
                        itemList
                );
                break;
            case MILESTONE:
                buildMilestoneView(
                        (SuperViewHolders.SuperRecyclerViewHolder) holder,
                        itemList
                );
                break;
            case WATCHER_CLUB:
                buildWatcherClubView(
                        (SuperViewHolders.SuperRecyclerViewHolder) holder,
                        itemList
                );
                break;
            case ACTIVE_SERVICE:
                buildActiveServiceView(
                        (SuperViewHolders.ViewHolderActiveService) holder,
                        itemList
                );
                break;
            case DO_IT_AGAIN:
                buildDoItAgainView(
                        (SuperViewHolders.ViewHolderDoItAgain) holder,
                        itemList
                );
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SuperDataType superDataType = SuperDataType.values()[viewType];
        ViewDataBinding viewDataBinding;
        View view;

        // This plain inflation serves the three holders built from a View; the binding types
        // inflate their own copy of the same layout.
        view = LayoutInflater.from(parent.getContext()).inflate(superDataType.getLayout(), parent, false);

        switch (superDataType) {
            case SLIDER:
                // For SLIDER, getLayout gives item_super_view_pager, which matches the binding
                // cast.
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), superDataType.getLayout(), parent, false);
                return new SuperViewHolders.SuperViewPagerViewHolder((ItemSuperViewPagerBinding) viewDataBinding);
            case CAROUSEL:
                return new SuperViewHolders.ViewHolderCarousel(view);
            case GRID:
            case STORY:
            case COUPON:
            case MILESTONE:
            case WATCHER_CLUB:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), superDataType.getLayout(), parent, false);
                return new SuperViewHolders.SuperRecyclerViewHolder((ItemSuperRecyclerBinding) viewDataBinding);
            case ACTIVE_SERVICE:
                return new SuperViewHolders.ViewHolderActiveService(view);
            case DO_IT_AGAIN:
                return new SuperViewHolders.ViewHolderDoItAgain(view);
            default:
                return null;
        }
    }


    public void startRecyclerItemScroll(Boolean microScroll, long scrollTime) {

        // While a timer exists, a new call changes nothing, not even the stored settings.
        if (playTimer != null) {
            return;
        }
        lastMicroScroll = microScroll;
        lastScrollTime = scrollTime;
        playTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Each tick posts one step that advances one item, or smooth-scrolls back to 0 at
                // the end, so the list loops.
                mTimerHandler.post(() -> {
                    if (hasNext()) {
                        next();
                    } else {
                        setCurrentItem(0, true);
                    }
                });
            }
        };
        // A delay of 0 runs the first step at once and then every scrollTime ms; when microScroll
        // is false, the Timer exists but nothing is scheduled, and playTimer stays set until
        // stopRecyclerItemScroll clears it.
        if (microScroll) {
            playTimer.schedule(timerTask, 0, scrollTime);
        }
    }

    /**
     * Lets code outside the adapter reuse the slider tap handling.
     */
    public static void openSliderItem(SuperAdapterData itemList, Context context, int position) {
        handleSliderClick(itemList, context, position);
    }

    /**
     * Lets code outside the adapter reuse the story tap handling.
     */
    public static void openStoryDetails(Context context, SuperAdapterData itemList, int position) {
        handleStoryClick(context, itemList, position);
    }


}
