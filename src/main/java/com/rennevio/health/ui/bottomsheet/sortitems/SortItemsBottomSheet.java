/*
 * The options are parsed again from the stored settings JSON each time the view is built, and a
 * tap on a row reports that option and its position. The listener arrives only through the
 * constructor, so a sheet the system re-creates has none and closes itself at once.
 */
package com.rennevio.health.ui.bottomsheet.sortitems;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.rennevio.health.model.SettingsResponse;
import com.rennevio.rides.R;
import com.rennevio.rides.databinding.BottomSheetSortItemsBinding;
import com.rennevio.rides.databinding.ItemSortBinding;

import java.util.ArrayList;
import java.util.List;

import helpers.PreferenceUtility;

/**
 * Lists the doctor sort options of the stored settings, the one at SELECTED_SORT_POSITION marked,
 * and hands the tapped one to the listener.
 */
public class SortItemsBottomSheet extends BottomSheetDialogFragment {

    /**
     * Null only on the no-argument path, which onCreate dismisses.
     */
    private final OnSortItemClickListener onSortItemClickListener;

    public SortItemsBottomSheet(OnSortItemClickListener onSortItemClickListener) {
        this.onSortItemClickListener = onSortItemClickListener;
    }

    /** The system re-creates a shown sheet through this, without its listener. */
    public SortItemsBottomSheet() {
        this(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet re-created without its listener closes; the sort button opens a new one.
        if (onSortItemClickListener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BottomSheetSortItemsBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_sort_items, container, false);
        SettingsResponse settingsResponse = new Gson().fromJson(
                PreferenceUtility.getInstance(requireContext()).getString("PREF_SETTINGS_RESPONSE"), SettingsResponse.class);
        // Settings that fail to parse, or that lack details or sort options, leave this list
        // empty, and the sheet then shows no rows.
        List<SettingsResponse.Details.DoctorSortOptions> options = new ArrayList<>();
        if (settingsResponse != null && settingsResponse.getDetails() != null
                && settingsResponse.getDetails().getDoctorSortOptions() != null) {
            options.addAll(settingsResponse.getDetails().getDoctorSortOptions());
        }
        // A missing key reads as 0 and marks the first option, and a position past the end marks
        // none; for example, three options and position 1 mark the second row.
        int selectedPosition = requireArguments().getInt("SELECTED_SORT_POSITION");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new SortAdapter(options, selectedPosition));
        // Closing reports no option (null) together with the unchanged position, so the listener
        // has to accept a null option.
        binding.closeButton.setOnClickListener(view -> onSortItemClickListener.onClick(null, selectedPosition));
        return binding.getRoot();
    }

    private class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
        private final List<SettingsResponse.Details.DoctorSortOptions> list;
        private final int selectedPosition;

        SortAdapter(List<SettingsResponse.Details.DoctorSortOptions> list, int selectedPosition) {
            this.list = list;
            this.selectedPosition = selectedPosition;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemSortBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sort, parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.binding.setName(list.get(position).getDisplayName());
            holder.binding.setSelected(position == selectedPosition);
            // The lambda captures the position at bind time, which matches the row's place because
            // the list never changes after construction.
            holder.itemView.setOnClickListener(view -> onSortItemClickListener.onClick(list.get(position), position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemSortBinding binding;

            ViewHolder(ItemSortBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
