/*
 * Lists the kinds of section the super adapter can show and maps each one to a lowercase text key
 * and to the layout its row inflates. The ordinal of each constant also serves as the RecyclerView
 * view type.
 */
package com.rennevio.rides.activities.superHome.adapters;

import androidx.annotation.LayoutRes;

import com.rennevio.rides.R;

public enum  SuperDataType {
    SLIDER,
    CAROUSEL,
    GRID,
    STORY,
    COUPON,
    MILESTONE,
    ACTIVE_SERVICE,
    DO_IT_AGAIN,
    WATCHER_CLUB;

    public String getKey() {
        // Every constant has its own case, so none of the current constants reaches the empty
        // default.
        switch (this) {
            case SLIDER:
                return "slider";
            case CAROUSEL:
                return "carousel";
            case GRID:
                return "grid";
            case STORY:
                return "story";
            case COUPON:
                return "coupon";
            case MILESTONE:
                return "milestone";
            case ACTIVE_SERVICE:
                return "active_service";
            case DO_IT_AGAIN:
                return "do_it_again";
            case WATCHER_CLUB:
                return "watcher_club";
            default:
                return "";
        }
    }

    @LayoutRes
    int getLayout() {
        // Five kinds share the recycler layout, while CAROUSEL, ACTIVE_SERVICE and DO_IT_AGAIN
        // fall through to the dummy layout.
        switch (this) {
            case SLIDER:
                return R.layout.item_super_view_pager;
            case GRID:
            case STORY:
            case COUPON:
            case MILESTONE:
            case WATCHER_CLUB:
                return R.layout.item_super_recycler;
            default:
                return R.layout.super_item_dummy;
        }
    }
}
