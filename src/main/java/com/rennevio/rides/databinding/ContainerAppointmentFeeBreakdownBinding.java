/*
 * Shows an appointment fee breakdown. The constructor finds each label and row by id, and each
 * setter writes an already formatted string into its text view. Three setters also decide
 * visibility: the new-patient fee text hides on null, while the convenience and gateway rows hide
 * on null or empty. No setter computes anything; subtotal, VAT, total and grand total arrive as
 * strings from the caller.
 */
package com.rennevio.rides.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/container_appointment_fee_breakdown.xml: its views, and each variable shown in the views bound to it. */
public class ContainerAppointmentFeeBreakdownBinding extends ViewDataBinding {
    public final TextView doctorFeeLabelText;
    public final TextView doctorFeeText;
    public final TextView newPatientFeeText;
    public final TextView doctorDiscountText;
    public final TextView subTotalText;
    public final TextView vatText;
    public final LinearLayout convenienceFeeRow;
    public final TextView convenienceFeeText;
    public final TextView totalText;
    public final LinearLayout gatewayFeeRow;
    public final TextView gatewayFeeText;
    public final TextView grandTotalText;

    public ContainerAppointmentFeeBreakdownBinding(DataBindingComponent component, View root) {
        super(component, root);
        doctorFeeLabelText = root.findViewById(R.id.doctorFeeLabelText);
        doctorFeeText = root.findViewById(R.id.doctorFeeText);
        newPatientFeeText = root.findViewById(R.id.newPatientFeeText);
        doctorDiscountText = root.findViewById(R.id.doctorDiscountText);
        subTotalText = root.findViewById(R.id.subTotalText);
        vatText = root.findViewById(R.id.vatText);
        // The convenience and gateway fees each have a row container as well as a text view, so
        // the whole row, not just the amount text, can be hidden.
        convenienceFeeRow = root.findViewById(R.id.convenienceFeeRow);
        convenienceFeeText = root.findViewById(R.id.convenienceFeeText);
        totalText = root.findViewById(R.id.totalText);
        gatewayFeeRow = root.findViewById(R.id.gatewayFeeRow);
        gatewayFeeText = root.findViewById(R.id.gatewayFeeText);
        grandTotalText = root.findViewById(R.id.grandTotalText);
    }

    public void setDoctorFeeLabel(String doctorFeeLabel) {
        doctorFeeLabelText.setText(doctorFeeLabel);
    }

    public void setDoctorFee(String doctorFee) {
        doctorFeeText.setText(doctorFee);
    }

    /**
     * Visibility uses a null check only: null hides the text, but an empty string still leaves it
     * VISIBLE with no text.
     */
    public void setNewPatientFee(String newPatientFee) {
        newPatientFeeText.setText(newPatientFee);
        newPatientFeeText.setVisibility(newPatientFee != null ? View.VISIBLE : View.GONE);
    }

    public void setDoctorDiscount(String doctorDiscount) {
        doctorDiscountText.setText(doctorDiscount);
    }

    public void setSubTotal(String subTotal) {
        subTotalText.setText(subTotal);
    }

    public void setVat(String vat) {
        vatText.setText(vat);
    }

    public void setConvenienceFee(String convenienceFee) {
        convenienceFeeText.setText(convenienceFee);
        // TextUtils.isEmpty treats null and "" alike, so setConvenienceFee("") hides the row; the
        // text is set first either way.
        convenienceFeeRow.setVisibility(!TextUtils.isEmpty(convenienceFee) ? View.VISIBLE : View.GONE);
    }

    public void setTotal(String total) {
        totalText.setText(total);
    }

    public void setGatewayFee(String gatewayFee) {
        gatewayFeeText.setText(gatewayFee);
        // Same rule as the convenience fee: for example "12.00" shows the row and null hides it.
        gatewayFeeRow.setVisibility(!TextUtils.isEmpty(gatewayFee) ? View.VISIBLE : View.GONE);
    }

    public void setGrandTotal(String grandTotal) {
        grandTotalText.setText(grandTotal);
    }
}
