/*
 * Recycler adapter that lists dated prescription or report entries. Each row binds its date and
 * file count, and rows with files get a nested three-column grid. That grid's adapter receives the
 * row's file paths, the context and the appointment number passed in at construction.
 */
package com.rennevio.health.ui.fragments.presandreports.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.health.ui.fragments.appointmentdetails.adapter.PrescriptionsAdapter;
import com.rennevio.health.ui.fragments.presandreports.apimodel.PresAndReportsResponse;
import com.rennevio.rides.R;

import com.rennevio.rides.databinding.ItemPresAndReportsBinding;

import java.util.List;

public class PresAndReportsAdapter extends RecyclerView.Adapter<PresAndReportsAdapter.ViewHolder> {

    /**
     * Stored as given, not copied; it must be non-null because getItemCount calls size on it.
     */
    private List<PresAndReportsResponse.Result.PrescriptionAndReports> list;
    private Context context;
    private String appointmentNumber;

    public PresAndReportsAdapter(List<PresAndReportsResponse.Result.PrescriptionAndReports> list, Context context, String appointmentNumber) {
        this.list = list;
        this.context = context;
        this.appointmentNumber = appointmentNumber;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.binding.setDate(list.get(position).getDate());
        // A null file list counts as 0, so null gives 0 and a list of two paths gives 2.
        holder.binding.setFilePathCount(list.get(position).getFilePaths() != null ? list.get(position).getFilePaths().size() : 0);

        // The grid is attached only when there is at least one path; an empty or null list leaves
        // the nested list without a layout manager or adapter.
        if (list.get(position).getFilePaths() != null && list.get(position).getFilePaths().size() > 0) {
            holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            holder.binding.recyclerView.setAdapter(new PrescriptionsAdapter(context, list.get(position).getFilePaths(), appointmentNumber));
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPresAndReportsBinding binding = DataBindingUtil.inflate(LayoutInflater
                .from(parent.getContext()), R.layout.item_pres_and_reports, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder created for one
        // row is never handed to a different row.
        return position;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemPresAndReportsBinding binding;

        public ViewHolder(ItemPresAndReportsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }


}
