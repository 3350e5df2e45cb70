/*
 * Lists patient-name suggestions and sends the full record of a tapped row to a listener.
 * setFilter swaps in a new result set and redraws the list; each bound row shows only the name and
 * keeps its position for the click.
 */
package com.rennevio.health.ui.bottomsheet.bookappointment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.health.ui.bottomsheet.bookappointment.OnPatientNameAutoCompleteListener;
import com.rennevio.health.ui.bottomsheet.bookappointment.apimodel.PatientNameResponse;
import com.rennevio.rides.R;

import com.rennevio.rides.databinding.ItemPatientNameAutoCompleteBinding;

import java.util.ArrayList;
import java.util.List;

public class PatientNameAutoCompleteAdapter extends RecyclerView.Adapter<PatientNameAutoCompleteAdapter.ViewHolder> {

    /**
     * setFilter replaces this list rather than changing it; the constructor keeps the caller's
     * list as given.
     */
    private List<PatientNameResponse.Results> list;
    private Context context;
    private OnPatientNameAutoCompleteListener onPatientNameAutoCompleteListener;

    public PatientNameAutoCompleteAdapter(Context context, List<PatientNameResponse.Results> list, OnPatientNameAutoCompleteListener onPatientNameAutoCompleteListener) {
        this.context = context;
        this.list = list;
        this.onPatientNameAutoCompleteListener = onPatientNameAutoCompleteListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Copies the results into a fresh ArrayList, so later changes to the caller's list do not show
     * here; a null argument makes addAll throw after the field already holds an empty list.
     */
    public void setFilter(List<PatientNameResponse.Results> list) {
        this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setName(list.get(position).getName());

        // The position is captured at bind time; setFilter redraws the whole list, so the captured
        // indexes are refreshed along with the data.
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPatientNameAutoCompleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_patient_name_auto_complete, parent, false);
        return new ViewHolder(binding);
    }

    private void onItemClicked(int position, View view) {
        // Passes the whole record, so the listener gets the age, gender, contact and id fields as
        // well as the name.
        onPatientNameAutoCompleteListener.onPatientNameAutoCompleteItemClicked(list.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPatientNameAutoCompleteBinding binding;

        public ViewHolder(ItemPatientNameAutoCompleteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
