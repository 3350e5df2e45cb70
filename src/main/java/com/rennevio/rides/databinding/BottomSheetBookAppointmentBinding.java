package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/bottom_sheet_book_appointment.xml. */
public class BottomSheetBookAppointmentBinding extends ViewDataBinding {
    public BottomSheetBookAppointmentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
