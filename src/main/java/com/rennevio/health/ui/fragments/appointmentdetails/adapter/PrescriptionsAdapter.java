/*
 * Binds a list of image path strings to RecyclerView rows. Each row loads its path with Glide
 * behind a loading placeholder and sets an isLocalFile flag when the path starts with "file:". A
 * remove tap goes to an optional listener with the row position, and a row tap opens a
 * ZoomImageDialog.
 */
package com.rennevio.health.ui.fragments.appointmentdetails.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennevio.health.ui.OnRemovePrescriptionListener;
import com.rennevio.health.ui.fragments.ZoomImageDialog;
import com.rennevio.rides.R;

import com.rennevio.rides.databinding.ItemPrescriptionBinding;

import java.util.List;

public class PrescriptionsAdapter extends RecyclerView.Adapter<PrescriptionsAdapter.ViewHolder> {

    private Context context;
    private List<String> pathList;
    private OnRemovePrescriptionListener onRemovePrescriptionListener;
    /**
     * Prefix of the label passed to the zoom dialog.
     */
    private String appointmentNumber;

    public PrescriptionsAdapter(Context context, List<String> pathList,String appointmentNumber) {
        this.context = context;
        this.pathList = pathList;
        this.appointmentNumber = appointmentNumber;
    }

    /**
     * Only this constructor sets the remove listener; with the three-argument one, remove taps do
     * nothing.
     */
    public PrescriptionsAdapter(Context context, List<String> pathList,String appointmentNumber, OnRemovePrescriptionListener onRemovePrescriptionListener) {
        this(context, pathList, appointmentNumber);
        this.onRemovePrescriptionListener = onRemovePrescriptionListener;
    }

    private void showZoomImageDialog(String path, int position) {
        final Bundle bundle = new Bundle();
        bundle.putString("imageUrl", path);
        // The label joins the appointment number and the position the caller passes, so
        // appointment "A7" with position 2 gives "A7-2".
        bundle.putString("imageNumber", appointmentNumber+"-"+position);
        ZoomImageDialog zoomImageDialog = new ZoomImageDialog();
        zoomImageDialog.setArguments(bundle);
        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        zoomImageDialog.show((((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()), "TAG");
    }

    @Override
    public int getItemCount() {
        return pathList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Glide.with(context).load(pathList.get(position)).placeholder(R.drawable.ic_image_loading).into(holder.binding.prescriptionImage);
        // Only paths beginning with "file:" set the flag to true; every other path sets it to
        // false.
        if (pathList.get(position).startsWith("file:")) {
            holder.binding.setIsLocalFile(true);
        } else {
            holder.binding.setIsLocalFile(false);
        }
        holder.binding.removeButton.setOnClickListener(v -> {
            // The listener gets the 0-based position captured when this row was bound.
            if (onRemovePrescriptionListener != null)
                onRemovePrescriptionListener.onRemovePrescription(position);
        });
        // Adding 1 makes the zoom label 1-based, so the first row shows as -1.
        holder.itemView.setOnClickListener(v -> showZoomImageDialog(pathList.get(position), position + 1));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPrescriptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_prescription, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView never reuses a
        // holder bound at one position for a different position.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemPrescriptionBinding binding;

        public ViewHolder(ItemPrescriptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
