/*
 * Shows service tiles in a grid of rows × columns. When there are more services than one block
 * holds, the last slot becomes a "more" tile. Tapping it expands the grid to all services plus a
 * trailing "less" tile, and tapping that collapses it again. getItemCount, onBindViewHolder and
 * onItemClick all branch on isExpanded and enableExpandedFeature, and the notify calls keep the
 * RecyclerView's item count in step with getItemCount. A tap on an ordinary tile passes an
 * available service to the callback, or opens a bottom dialog with the service's unavailable
 * message.
 */
package com.rennevio.rides.activities.superHome.adapters;

import imageloading.ImageLoadOptions;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ServiceSelectCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.landing.activity.NewLandingActivity;
import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.ServiceData;

import com.rennevio.rides.databinding.DialogServiceUnavailableBinding;
import com.rennevio.rides.databinding.ItemServicelistBinding;

import helpers.LocaleContextWrapper;

import java.util.List;

public class ServiceGridAdapter extends RecyclerView.Adapter<ServiceGridAdapter.ViewHolder> {

    private static final String TAG = "ServiceListAdapter";
    List<ServiceData> serviceLists;
    ServiceSelectCallback callback;
    public Dialog safetyInfoDialog;
    private final int blockSize;
    private boolean isExpanded = false;
    private final boolean enableExpandedFeature;
    /**
     * The slot that holds the "more" tile while collapsed and an ordinary service while expanded.
     */
    private final int expandItemPosition;

    public ServiceGridAdapter(List<ServiceData> serviceList, ServiceSelectCallback callback, int rows, int columns) {
        // For example, 2 rows and 4 columns give blockSize 8, with the "more" tile at position 7.
        // Expansion is enabled only with 9 or more services.
        blockSize = rows * columns;
        expandItemPosition = blockSize - 1;
        enableExpandedFeature = serviceList.size() > blockSize;
        this.serviceLists = serviceList;
        this.callback = callback;
    }

    private void onItemClick(int position, ViewHolder holder, View v) {
        // Expanding rebinds the "more" slot as a real service and inserts everything after it.
        // With 10 services and slot 7, this inserts 3 items at 8 to 10 (services 8 and 9 plus the
        // "less" tile), taking the count from 8 to 11, as getItemCount then reports.
        if (enableExpandedFeature && position == expandItemPosition && !isExpanded) {
            System.out.println("expanding");
            isExpanded = true;
            notifyItemChanged(expandItemPosition);
            notifyItemRangeInserted(expandItemPosition + 1, serviceLists.size() - expandItemPosition);
            return;
        }

        // The "less" tile sits at index serviceLists.size(), just past the last service. The
        // "more" slot is refreshed and the items after it, through that tile, are removed; for
        // example, 10 services with slot 7 remove 3 items (8 to 10).
        if (enableExpandedFeature && position == serviceLists.size() && isExpanded) {
            System.out.println("shrinking");
            isExpanded = false;
            notifyItemChanged(expandItemPosition);
            notifyItemRangeRemoved(expandItemPosition + 1, serviceLists.size() - expandItemPosition);
            return;
        }

        // Past the two special tiles, the position indexes the service list directly.
        if (serviceLists.get(position).isServiceAvailable) {
            this.callback.onServiceSelected(serviceLists.get(position));
        } else {
            showSafetyInfoDialog(holder.itemView.getContext(), serviceLists.get(position).serviceUnavailableMsg);
        }


    }

    /**
     * Dismisses whichever dialog was shown last, since each showSafetyInfoDialog call replaces
     * this field.
     */
    private void onSafetyDialogDismiss(View view) {
        safetyInfoDialog.dismiss();
    }


    /**
     * Builds a new dialog on every call. Because it is not cancelable, back presses and outside
     * taps leave it open, and the close button dismisses it.
     */
    private void showSafetyInfoDialog(Context context, String message) {
        DialogServiceUnavailableBinding dialogSafetyInfoBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_service_unavailable, null, false);
        safetyInfoDialog = new Dialog(context);
        safetyInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        safetyInfoDialog.setContentView(dialogSafetyInfoBinding.getRoot());
        safetyInfoDialog.setCancelable(false);

        Window window = safetyInfoDialog.getWindow();
        // The window fills the screen over a transparent background, with gravity at the bottom
        // and the content behind dimmed by half.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        safetyInfoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0.5f);
        // The gravity change on wlp takes effect only once the attributes are set back on the
        // window.
        window.setAttributes(wlp);

        dialogSafetyInfoBinding.messageText.setText(message);
        dialogSafetyInfoBinding.closeButton.setOnClickListener(v -> onSafetyDialogDismiss(v));

        safetyInfoDialog.show();
    }

    @Override
    public int getItemCount() {
        // When collapsed only one block is shown; when expanded an extra "less" tile follows the services
        if (!enableExpandedFeature) return serviceLists.size();
        else if (isExpanded)
            return serviceLists.size() + 1;
        else return blockSize;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // In the collapsed state, the last block slot shows the "more" image, in its Bangla
        // version when the locale is Bangla.
        if (enableExpandedFeature && !isExpanded && position == expandItemPosition) {
            Glide.with(holder.itemView.getContext())
                    .load(LocaleContextWrapper.isBanglaLocale(holder.itemView.getContext()) ? R.drawable.ic_more_bn : R.drawable.ic_more).into(holder.binding.serviceImage);


        } else if (enableExpandedFeature && isExpanded && position == serviceLists.size()) {
            Glide.with(holder.itemView.getContext())
                    .load(LocaleContextWrapper.isBanglaLocale(holder.itemView.getContext()) ? R.drawable.ic_less_bn : R.drawable.ic_less).into(holder.binding.serviceImage);

        } else {
            // An image is loaded only when both icons are present; otherwise the view keeps
            // whatever it last showed. The icon chosen depends on availability, and the
            // placeholder is used while loading and on error.
            if (serviceLists.get(position).serviceIcon != null && serviceLists.get(position).serviceUnavailableIcon != null) {
                Glide.with(holder.itemView.getContext())
                        .load((serviceLists.get(position).isServiceAvailable ? serviceLists.get(position).serviceIcon : serviceLists.get(position).serviceUnavailableIcon).url)
                        .placeholder(R.drawable.ic_vertical_placeholder)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_vertical_placeholder).error(R.drawable.ic_vertical_placeholder))
                        .set(ImageLoadOptions.FLAG, Boolean.TRUE)
                        .into(holder.binding.serviceImage);
            }

        }
        // The captured position is the bind-time index, which onItemClick uses to tell the special
        // tiles from services.
        holder.binding.serviceImage.setOnClickListener(v -> onItemClick(position, holder, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemServicelistBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_servicelist, parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemServicelistBinding binding;

        public ViewHolder(@NonNull ItemServicelistBinding itemServiceListBinding) {
            super(itemServiceListBinding.getRoot());
            binding = itemServiceListBinding;
        }
    }

}
