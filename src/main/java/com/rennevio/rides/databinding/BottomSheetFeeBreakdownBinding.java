/*
 * Abstract binding of the fee-breakdown bottom sheet. It holds a close button and a nested fee
 * breakdown binding built over an inner view.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/bottom_sheet_fee_breakdown.xml: its views, and each variable shown in the views bound to it. */
public abstract class BottomSheetFeeBreakdownBinding extends ViewDataBinding {
    public final TextView closeButton;
    public final ContainerAppointmentFeeBreakdownBinding feeBreakdown;

    protected BottomSheetFeeBreakdownBinding(DataBindingComponent component, View root) {
        super(component, root);
        closeButton = root.findViewById(R.id.closeButton);
        // The nested binding searches only under the feeBreakdown view, so its fee setters act on
        // that part of the sheet.
        feeBreakdown = new ContainerAppointmentFeeBreakdownBinding(component, root.findViewById(R.id.feeBreakdown));
    }
}
