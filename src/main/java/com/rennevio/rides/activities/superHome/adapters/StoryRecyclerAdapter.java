/*
 * Shows a row of story tiles, each with a title, the first item's image and a strip of progress
 * bars, one bar per item in that story. RecyclerView calls the payload overload of
 * onBindViewHolder, which builds the bars and then goes through super to the two-argument overload
 * that fills the title, the image and the click handler. A tap reports the tile's position to the
 * Callback given at construction.
 */
package com.rennevio.rides.activities.superHome.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.StoryData;

import java.util.List;

public class StoryRecyclerAdapter extends RecyclerView.Adapter<StoryRecyclerAdapter.ViewHolderStory> {
    /**
     * The list is stored as given, and its size and item lists are read at every bind, so changes
     * show only after the adapter is notified.
     */
    private final List<StoryData> stories;
    private final Callback callback;

    public StoryRecyclerAdapter(List<StoryData> stories, Callback callback) {
        this.stories = stories;
        this.callback = callback;
    }

    private void tapStory(int position, View view) {
        callback.onTapStory(position);
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    @NonNull
    @Override
    public ViewHolderStory onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story, parent, false);
        return new ViewHolderStory(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderStory holder, int position, @NonNull List<Object> payloads) {
        // Runs before super, whose default implementation calls the two-argument overload below,
        // so the bars and the content are both refreshed on every bind, with or without payloads.
        holder.buildProgressIndicators(holder.itemView, stories.get(position).items.size());
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(StoryRecyclerAdapter.ViewHolderStory holder, int position) {
        StoryData storyData = stories.get(position);

        holder.textView.setText(storyData.title);
        // The lambda keeps the position passed to this bind, and each bind replaces the listener.
        holder.itemView.setOnClickListener(view -> tapStory(position, view));

        // With no items there is no image to load, so Glide clears the view; without the clear, a
        // recycled holder would keep another story's image.
        if (!storyData.items.isEmpty()) {
            Glide.with(holder.itemView.getContext())
                    .load(storyData.items.get(0).media.url)
                    .into(holder.imageView);
        } else {
            Glide.with(holder.itemView.getContext()).clear(holder.imageView);
        }
    }

    public interface Callback {
        void onTapStory(int position);
    }

    public static class ViewHolderStory extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;
        /**
         * One params object, with width and height MATCH_PARENT (-1) and weight 1, is shared by
         * every bar this holder adds, so the bars split the layout evenly: with 4 items, each bar
         * takes a quarter.
         */
        private final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1, 1.0f);

        public ViewHolderStory(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            imageView = itemView.findViewById(R.id.imageView);
        }

        public void buildProgressIndicators(View itemView, int size) {
            LinearLayout linearLayout = itemView.findViewById(R.id.ll_progress);
            // INVISIBLE rather than GONE keeps the space the layout takes up.
            if (size == 0) {
                linearLayout.setVisibility(View.INVISIBLE);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
                // Old bars are removed first, so when a recycled holder is rebound the count
                // matches size.
                linearLayout.removeAllViews();
                for (int i = 0; i < size; i++) {
                    // With a null parent, the layout attributes of the inflated root are dropped;
                    // the shared params set below supply them instead.
                    View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_story_progress, null, false);
                    ProgressBar
                            progressBar = view.findViewById(R.id.pb);
                    progressBar.setProgress(1000);
                    view.setLayoutParams(params);
                    linearLayout.addView(view);
                }
            }
        }
    }
}
