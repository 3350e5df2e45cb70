/*
 * Holds the five ViewHolder types that the super adapter creates. Three of them look up a single
 * dummy_text_view in a plainly inflated view, and two wrap a data binding whose root becomes the
 * item view, so the builders reach child views through that binding.
 */
package com.rennevio.rides.activities.superHome.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.rides.R;

import com.rennevio.rides.databinding.ItemSuperRecyclerBinding;
import com.rennevio.rides.databinding.ItemSuperViewPagerBinding;

/**
 * The holders are static nested classes, so none of them carries a reference to an outer instance.
 */
class SuperViewHolders {

    public static class ViewHolderDoItAgain extends RecyclerView.ViewHolder {
        /**
         * Looked up once at construction; findViewById returns null if the inflated layout has no
         * dummy_text_view.
         */
        TextView dummyText;

        public ViewHolderDoItAgain(View itemView) {
            super(itemView);
            dummyText = itemView.findViewById(R.id.dummy_text_view);
        }
    }


    public static class ViewHolderActiveService extends RecyclerView.ViewHolder {
        TextView dummyText;

        public ViewHolderActiveService(View itemView) {
            super(itemView);
            dummyText = itemView.findViewById(R.id.dummy_text_view);
        }
    }


    /**
     * Shared by the GRID, STORY, COUPON, MILESTONE and WATCHER_CLUB rows, and each bind
     * reconfigures binding.recyclerView for its own section.
     */
    public static class SuperRecyclerViewHolder extends RecyclerView.ViewHolder {
        ItemSuperRecyclerBinding binding;

        public SuperRecyclerViewHolder(ItemSuperRecyclerBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
        }
    }

    public static class ViewHolderCarousel extends RecyclerView.ViewHolder {
        TextView dummyText;

        public ViewHolderCarousel(View itemView) {
            super(itemView);
            dummyText = itemView.findViewById(R.id.dummy_text_view);
        }
    }

    /**
     * Used only for SLIDER rows, and its pager's tag carries the page listener from one bind to
     * the next.
     */
    public static class SuperViewPagerViewHolder extends RecyclerView.ViewHolder {
        ItemSuperViewPagerBinding binding;

        public SuperViewPagerViewHolder(ItemSuperViewPagerBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
        }
    }


}
