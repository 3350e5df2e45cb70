/*
 * RecyclerView adapter that shows a list of strings, one per row. onCreateViewHolder inflates the
 * item layout through data binding and keeps the binding in the holder; onBindViewHolder sets the
 * string at that position as the row's detail variable.
 */
package com.rennevio.health.ui.fragments.doctorsdetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.rides.R;

import com.rennevio.rides.databinding.ItemDoctorOtherDetailsBinding;

import java.util.List;

public class DoctorOtherDetailsAdapter extends RecyclerView.Adapter<DoctorOtherDetailsAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so changes to the caller's list appear only after a notify call; a null
     * list makes getItemCount throw.
     */
    private List<String> list;

    public DoctorOtherDetailsAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setDetail(list.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches rows itself; the parent's context
        // is used for inflation.
        ItemDoctorOtherDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_doctor_other_details, parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so each bind sets variables directly instead of looking views up again.
         */
        private ItemDoctorOtherDetailsBinding binding;

        public ViewHolder(ItemDoctorOtherDetailsBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }


    }


}
