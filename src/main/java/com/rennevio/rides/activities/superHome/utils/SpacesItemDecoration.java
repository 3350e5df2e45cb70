/*
 * Spaces the items of a grid RecyclerView so that every column ends up the same width. Each side's
 * offset is derived from the item's column, which comes from its adapter position modulo
 * spanCount. With includeEdge, the outer edges and the top row get the full spacing. Without it,
 * only the inner gaps do.
 */
package com.rennevio.rides.activities.superHome.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing = 0;
    private int spanCount = 0;
    private boolean includeEdge = false;

    public SpacesItemDecoration(int spanCount, int spacing, boolean includeEdge){
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // This assumes each item takes one span and the items fill the columns in order. A
        // spanCount of 0 throws an ArithmeticException here.
        int column = position % spanCount; // item column

        if(includeEdge){
            // With spanCount 3 and spacing 30, the left/right offsets for columns 0, 1 and 2 are
            // 30/10, 20/20 and 10/30. Every gap therefore adds up to 30, and each column loses 40
            // in total. Integer division truncates when spacing is not a multiple of spanCount.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if(position < spanCount){
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        }else {
            // With spanCount 3 and spacing 30, the left/right offsets for columns 0, 1 and 2 are
            // 0/20, 10/10 and 20/0. The outer edges stay flush and the inner gaps are 30.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)

            // In this mode, only rows after the first get a top offset, so the first row sits
            // flush with the top.
            if(position >= spanCount){
                outRect.top = spacing; // item top
            }
        }
    }
}
