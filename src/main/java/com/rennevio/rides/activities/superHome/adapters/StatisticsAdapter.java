/*
 * Shows milestone tiles, each with an HTML title and a center-cropped, rounded image. A tap opens
 * the milestone's deep link with ACTION_VIEW when its URL has text and isDeepLink is TRUE.
 * Otherwise it opens GenericWebViewActivity with the web URL when one is set, and does nothing
 * when neither applies. The context field is set in onCreateViewHolder and used by Glide in
 * onBindViewHolder, which relies on RecyclerView creating a holder before binding it.
 */
package com.rennevio.rides.activities.superHome.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.GenericWebViewActivity;
import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.MilestoneData;
import com.rennevio.rides.utils.Utilities;

import com.rennevio.rides.databinding.ItemStatBinding;

import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.ViewHolderStatistics> {
    private static final String TAG = "StatisticsAdapter";
    Context context;
    List<MilestoneData> data;

    public StatisticsAdapter(List<MilestoneData> data) {
        this.data = data;
    }

    private void onItemClick(int position, ViewHolderStatistics holder, View v) {
        // Boolean.TRUE.equals treats a null isDeepLink as false. A deep-link flag with an empty
        // URL falls through to the web URL.
        if (Utilities.hasText(data.get(position).deepLinkURL) && Boolean.TRUE.equals(data.get(position).isDeepLink)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(data.get(position).deepLinkURL));
            // An ACTION_VIEW intent that no installed app can handle makes startActivity throw
            // ActivityNotFoundException.
            holder.itemView.getContext().startActivity(intent);
        } else if (Utilities.hasText(data.get(position).webURL)) {
            Intent nextActivity = new Intent(holder.itemView.getContext(), GenericWebViewActivity.class);
            // The URL is passed under the "launching_url" extra key.
            nextActivity.putExtra("launching_url", data.get(position).webURL);
            holder.itemView.getContext().startActivity(nextActivity);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderStatistics holder, int position) {
        // The title is parsed as HTML, so markup in the data is rendered rather than shown as
        // text.
        holder.binding.titleText.setText(Html.fromHtml(data.get(position).title));
        // Loads the image URL when an image exists, and the placeholder drawable otherwise. The
        // image is center-cropped and then given corners rounded by 50 px. Disk caching is off,
        // and the same placeholder is shown while loading and on error.
        Glide.with(this.context)
                .load(data.get(position).image != null ? data.get(position).image.url : R.drawable.ic_milestone_placeholder)
                .apply(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(50))).placeholder(R.drawable.ic_milestone_placeholder).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.ic_milestone_placeholder))
                .into(holder.binding.milestoneImage);

        // Only the stat container is clickable, not the whole item root.
        holder.binding.statContainer.setOnClickListener(v -> onItemClick(position, holder, v));
    }

    @NonNull
    @Override
    public ViewHolderStatistics onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemStatBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_stat, parent, false);
        // Saved here for Glide in onBindViewHolder.
        context = parent.getContext();
        return new ViewHolderStatistics(binding);
    }

    public static class ViewHolderStatistics extends RecyclerView.ViewHolder {
        ItemStatBinding binding;

        public ViewHolderStatistics(@NonNull ItemStatBinding itemStatBinding) {
            super(itemStatBinding.getRoot());
            binding = itemStatBinding;
        }
    }
}
