/*
 * RecyclerView adapter listing a doctor's working days from the response model's WorkingHour
 * entries. Each row shows the day name and that day's hours joined into one multi-line string.
 * Rows are inflated with data binding, and each binding is kept in its holder for reuse.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.health.ui.fragments.doctorsdetails.apimodel.DoctorDetailsResponse;
import com.rennevio.rides.R;

import com.rennevio.rides.databinding.ItemDoctorAvailableHourBinding;

import java.util.List;

public class WorkingHourAdapter extends RecyclerView.Adapter<WorkingHourAdapter.ViewHolder> {

    /**
     * Held by reference; changes by the caller need a notify call, and a null list makes
     * getItemCount throw.
     */
    private List<DoctorDetailsResponse.Result.WorkingHour> list;
    private Context context;

    public WorkingHourAdapter(List<DoctorDetailsResponse.Result.WorkingHour> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setDayOfWeek(list.get(position).getDayOfWeek());
        // Each entry gets its own trailing newline, so ["09:00-12:00", "14:00-17:00"] becomes
        // "09:00-12:00\n14:00-17:00\n". An empty list gives "", and a null hours list throws
        // NullPointerException in the loop.
        StringBuilder stringBuilder=new StringBuilder();
        for (String s:list.get(position).getHours()){
            stringBuilder.append(s).append("\n");
        }
        holder.binding.setHours(stringBuilder.toString());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches rows itself.
        ItemDoctorAvailableHourBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_doctor_available_hour, parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemDoctorAvailableHourBinding binding;

        public ViewHolder(ItemDoctorAvailableHourBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }


    }


}
