/*
 * Fills coupon tiles in a RecyclerView from a list and a dialog title given at construction. Each
 * tile shows the vertical's title, the coupon title and an HTML description. When the coupon's
 * action type is "copy", a code chip is shown that copies the trimmed code on tap. A tap on the
 * whole tile passes the holder, the coupon and the dialog title to Utilities.showDialog.
 */
package com.rennevio.rides.activities.superHome.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.rides.R;
import com.rennevio.rides.activities.superHome.model.superAdapterDataModels.CouponData;
import com.rennevio.rides.activities.superHome.utils.Utils;
import com.rennevio.rides.utils.Utilities;

import com.rennevio.rides.databinding.ItemCouponTileBinding;

import java.util.List;

public class CouponRecyclerAdapter extends RecyclerView.Adapter<CouponRecyclerAdapter.ViewHolderCoupon> {

    private static final String TAG = "CouponRecyclerAdapter";
    private final List<CouponData> couponList;
    String dialogTitle;

    public CouponRecyclerAdapter(List<CouponData> couponList, String dialogTitle) {
        this.couponList = couponList;
        this.dialogTitle = dialogTitle;
    }

    /**
     * Copies the code through Utils.copyCode using the tile's own context; the clicked view is not
     * used.
     */
    private static void copyCodeOnClick(ViewHolderCoupon holder, String code, View v) {
        Utils.copyCode(holder.itemView.getContext(), code);
    }

    private void showCouponDialog(ViewHolderCoupon holder, CouponData couponData, View v) {
        Utilities.showDialog(holder, couponData, dialogTitle);
    }


    @Override
    public int getItemCount() {
        return couponList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderCoupon holder, int position) {

        CouponData couponData = couponList.get(position);
        // A null entry skips every text and visibility update for the tile.
        if (couponData != null) {
            holder.binding.verticalTitle.setText(couponData.vertical.title);
            holder.binding.couponTitle.setText(couponData.title);
            Utils.setHtml(holder.binding.couponDescription, couponData.description);
            // The comparison ignores case, and the literal is on the left, so a null type fails
            // the check without an exception.
            if (null != couponData.action && ("copy").equalsIgnoreCase(couponData.action.type)) {
                // The code is trimmed once, so the shown, copied and measured text are all the
                // same.
                String code = couponData.action.code.trim();
                holder.binding.couponCode.setVisibility(View.VISIBLE);
                holder.binding.couponCode.setText(code);
                holder.binding.couponCode.setOnClickListener(v -> copyCodeOnClick(holder, code, v));
                // Shorter codes get larger text: "SAVE50" (6 chars) gets 13 and "FREERIDE100" (11
                // chars) gets 11.
                holder.binding.couponCode.setTextSize(code.length()<9?13:11);
                // The description is cut to 4 lines when the code chip takes space, and gets 6
                // lines otherwise.
                holder.binding.couponDescription.setMaxLines(4);
            } else {
                // Setting GONE explicitly matters because a recycled holder may still show a chip
                // from an earlier coupon.
                holder.binding.couponCode.setVisibility(View.GONE);
                holder.binding.couponDescription.setMaxLines(6);
            }
        }
        // This is set outside the null check, so every tile, including one for a null entry, opens
        // the dialog.
        holder.binding.getRoot().setOnClickListener(v -> showCouponDialog(holder, couponData, v));
    }

    @NonNull
    @Override
    public ViewHolderCoupon onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemCouponTileBinding binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_coupon_tile, parent, false);
        return new ViewHolderCoupon(binding);
    }

    public static class ViewHolderCoupon extends RecyclerView.ViewHolder {
        ItemCouponTileBinding binding;

        public ViewHolderCoupon(@NonNull ItemCouponTileBinding itemCouponTileBinding) {
            super(itemCouponTileBinding.getRoot());
            binding = itemCouponTileBinding;
        }
    }

}
