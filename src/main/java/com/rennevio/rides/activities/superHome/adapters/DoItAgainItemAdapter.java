/*
 * Creates one item_do_it_again tile for each DoItAgainData entry in the list given at
 * construction, with the item count read from that list. Each holder keeps its data-binding object
 * so the tile's views can be reached through it.
 */
package com.rennevio.rides.activities.superHome.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.rides.R;
import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.DoItAgainData;

import com.rennevio.rides.databinding.ItemDoItAgainBinding;

import java.util.List;

public class DoItAgainItemAdapter extends RecyclerView.Adapter<DoItAgainItemAdapter.ViewHolderDoItAgain> {
    /**
     * The list is held by reference, so the count follows the caller's changes once the adapter is
     * notified.
     */
    List<DoItAgainData> data;

    public DoItAgainItemAdapter(List<DoItAgainData> data) {
        this.data = data;

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolderDoItAgain onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemDoItAgainBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_do_it_again, parent, false);
        return new ViewHolderDoItAgain(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderDoItAgain holder, int position) {

    }

    public static class ViewHolderDoItAgain extends RecyclerView.ViewHolder {
        ItemDoItAgainBinding binding;

        public ViewHolderDoItAgain(@NonNull ItemDoItAgainBinding itemDoItAgainBinding) {
            super(itemDoItAgainBinding.getRoot());
            binding = itemDoItAgainBinding;
        }
    }
}
