/*
 * Shows age-unit values as selectable rows, labels each one as years or months, and keeps one row
 * marked as checked. A tap first sends the raw value to the listener, then moves the check mark
 * and redraws every row.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.health.ui.bottomsheet.bookappointment.AgeTypeItemClickedListener;
import com.rennevio.health.util.HealthConstant;
import com.rennevio.rides.R;

import com.rennevio.rides.databinding.ItemAgeTypeBinding;

import java.util.List;

public class AgeTypeAdapter extends RecyclerView.Adapter<AgeTypeAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * Index of the marked row; it starts at the first row and is not checked against the size of
     * the list.
     */
    private int checkedPosition = 0;

    private AgeTypeItemClickedListener ageTypeItemClickedListener;


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAgeTypeBinding binding;

        public ViewHolder(ItemAgeTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public AgeTypeAdapter(Context context, List<String> list, AgeTypeItemClickedListener ageTypeItemClickedListener) {
        this.context = context;
        this.list = list;
        this.ageTypeItemClickedListener = ageTypeItemClickedListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Moves the mark from outside the adapter and redraws all rows, so both the old row and the
     * new row update.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Any value other than the year constant is shown as months, so an unknown value is also
        // labelled months.
        if (list.get(position).equals(HealthConstant.AgeType.YEAR.getValue()))
            holder.binding.setText(context.getResources().getString(R.string.years));
        else
            holder.binding.setText(context.getResources().getString(R.string.months));
        holder.binding.setSelected(checkedPosition == position);

        // The listener captures the bound position; every change calls notifyDataSetChanged, so
        // rows are rebound and the captured index stays current.
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAgeTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_age_type, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Reports the value first, then stores the new index and redraws, so tapping the row that is
     * already checked still notifies the listener.
     */
    private void onItemClicked(int position, View view) {
        ageTypeItemClickedListener.onAgeTypeItemClicked(list.get(position));
        checkedPosition = position;
        notifyDataSetChanged();
    }
}
