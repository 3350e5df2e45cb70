/*
 * Binds the payment receipt dialog: three texts filled by string setters, a close control, and a
 * nested fee breakdown binding built over an included view. The setters pass their strings on
 * unchanged, so the number, date and total must be formatted before the call; null leaves a text
 * empty.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/dialog_appointment_payment_receipt.xml: its views, and each variable shown in the views bound to it. */
public class DialogAppointmentPaymentReceiptBinding extends ViewDataBinding {
    public final TextView appointmentNoText;
    public final TextView paymentDateText;
    public final TextView grandTotalText;
    /**
     * Close is a TextView, not a Button, so click handling is attached to the text view.
     */
    public final TextView closeButton;
    /**
     * Built in the constructor over the view with id feeBreakdown and sharing this binding's
     * component. That id must exist in this layout, since the nested constructor looks up its own
     * views on that root.
     */
    public final ContainerAppointmentFeeBreakdownBinding feeBreakdown;

    public DialogAppointmentPaymentReceiptBinding(DataBindingComponent component, View root) {
        super(component, root);
        appointmentNoText = root.findViewById(R.id.appointmentNoText);
        paymentDateText = root.findViewById(R.id.paymentDateText);
        grandTotalText = root.findViewById(R.id.grandTotalText);
        closeButton = root.findViewById(R.id.closeButton);
        feeBreakdown = new ContainerAppointmentFeeBreakdownBinding(component, root.findViewById(R.id.feeBreakdown));
    }

    public void setAppointmentNo(String appointmentNo) {
        appointmentNoText.setText(appointmentNo);
    }

    public void setPaymentDate(String paymentDate) {
        paymentDateText.setText(paymentDate);
    }

    public void setGrandTotal(String grandTotal) {
        grandTotalText.setText(grandTotal);
    }
}
