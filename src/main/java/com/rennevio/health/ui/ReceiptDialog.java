/*
 * Builds and shows a receipt dialog from a Bundle of appointment payment values. The data-bound
 * layout is inflated without a parent, and the window is made transparent and full-width. The
 * appointment number, grand total, local payment time and fee breakdown are bound before show() is
 * called, and the close button dismisses it.
 */
package com.rennevio.health.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.rennevio.rides.R;

import com.rennevio.rides.databinding.DialogAppointmentPaymentReceiptBinding;

import java.util.Objects;

public class ReceiptDialog {

    public static void show(Bundle dialogBundle, Context context) {
        Dialog dialog = new Dialog(context);

        DialogAppointmentPaymentReceiptBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_appointment_payment_receipt, null, false);
        dialog.setContentView(binding.getRoot());
        // requireNonNull throws if the dialog has no window, and the next line then reuses
        // getWindow() unchecked.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);

        binding.setAppointmentNo(dialogBundle.getString("KEY_APPOINTMENT_NO"));
        binding.setGrandTotal(String.valueOf(dialogBundle.getDouble("KEY_GRAND_TOTAL_AMOUNT", 0)));
        if (!TextUtils.isEmpty(dialogBundle.getString("KEY_PAYMENT_DATE"))) {
            // The UTC timestamp is shifted to local time and shown as day, short month and 12-hour
            // time. Unparsable text is shown as given, and without a date the binding keeps its
            // default.
            binding.setPaymentDate(THDateTimeConversion.getFormattedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM, hh.mm aa", dialogBundle.getString("KEY_PAYMENT_DATE")));
        }
        FeeBreakdownHelper.setFeeBreakdown(binding.feeBreakdown, dialogBundle, context);
        // Overrides the helper's choice, so the receipt always shows the gateway fee, "0.0"
        // included.
        binding.feeBreakdown.setGatewayFee(String.valueOf(dialogBundle.getDouble("KEY_GATEWAY_FEE", 0)));

        binding.closeButton.setOnClickListener(view -> dismissDialog(dialog, view));

        dialog.show();
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

}
