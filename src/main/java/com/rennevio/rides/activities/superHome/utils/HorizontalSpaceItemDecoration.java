/*
 * Sets horizontal item offsets for a RecyclerView. The first item gets the leading space on its
 * left, the last item gets the trailing space on its right, and every item except the last gets
 * the between-items space on its right. A lone item only gets the leading space on both sides.
 */
package com.rennevio.rides.activities.superHome.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * Constructor arguments are pixel offsets in the order (edge space, gap). For example, with 3
 * items, edge 16 and gap 8, the offsets are item 0 left 16 and right 8, item 1 right 8, and item 2
 * right 16.
 */
public class HorizontalSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spaceBetweenItems;
    private final int leadingAndTrailingSpace;

    public HorizontalSpaceItemDecoration(int leadingAndTrailingSpace, int spaceBetweenItems) {
        this.leadingAndTrailingSpace = leadingAndTrailingSpace;
        this.spaceBetweenItems = spaceBetweenItems;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        boolean isFirstItem = position == 0;
        // requireNonNull throws a NullPointerException if the RecyclerView has no adapter
        // attached.
        boolean isLastItem = position == Objects.requireNonNull(parent.getAdapter()).getItemCount() - 1;
        boolean isMiddleItem = !(isFirstItem || isLastItem);

        if (isFirstItem) {
            outRect.left = leadingAndTrailingSpace;
        }

        if (isLastItem) {
            outRect.right = leadingAndTrailingSpace;
        }

        // Without the !isLastItem check, a single item would have its trailing space replaced by
        // the gap.
        if ((isFirstItem && !isLastItem) || isMiddleItem) {
            outRect.right = spaceBetweenItems;
        }
    }
}
