package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dialog_appointment_payment_receipt.xml. */
public class DialogAppointmentPaymentReceiptBinding extends ViewDataBinding {
    public DialogAppointmentPaymentReceiptBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
