package com.rennevio.rides;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.rides.databinding.ItemProgressBinding;

/** The loading row that paged lists show at their end while the next page is on its way. */
public class ProgressViewHolder extends RecyclerView.ViewHolder {

    private final ItemProgressBinding binding;

    public ProgressViewHolder(ItemProgressBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind() {
        binding.progressBar.setIndeterminate(true);
    }
}
