/*
 * Shows a list of WeightWatcherData entries in a RecyclerView, one data-bound item_ww_club row per
 * entry. onCreateViewHolder inflates the binding and wraps it in a holder, and onBindViewHolder
 * writes the entry's title, subtitle and image into that binding. The list given to the
 * constructor is kept by reference, so getItemCount reads its current size.
 */
package com.rennevio.rides.activities.superHome.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.WeightWatcherData;

import com.rennevio.rides.databinding.ItemWwClubBinding;

import java.util.List;

public class WeightWatchersClubAdapter extends RecyclerView.Adapter<WeightWatchersClubAdapter.ViewHolderWatcherClub> {
    List<WeightWatcherData> data;

    public WeightWatchersClubAdapter(List<WeightWatcherData> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WeightWatchersClubAdapter.ViewHolderWatcherClub holder, int position) {
        holder.binding.titleText.setText(data.get(position).title);
        holder.binding.subTitleText.setText(data.get(position).subTitle);
        // When the entry has no Media object, Glide loads the local cloud drawable instead. A
        // Media object whose url is null is still passed to Glide unchanged.
        Glide.with(holder.itemView.getContext()).load(data.get(position).image != null ? data.get(position).image.url: Integer.valueOf(R.drawable.ic_baseline_cloud)).into(holder.binding.image);


    }

    @NonNull
    @Override
    public WeightWatchersClubAdapter.ViewHolderWatcherClub onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToParent leaves attaching the row to RecyclerView, which
        // requires it.
        ItemWwClubBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ww_club, parent, false);
        return new ViewHolderWatcherClub(binding);
    }

    public static class ViewHolderWatcherClub extends RecyclerView.ViewHolder {
        ItemWwClubBinding binding;

        public ViewHolderWatcherClub(ItemWwClubBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
