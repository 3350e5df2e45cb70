/*
 * Concrete fee-breakdown sheet binding. It forwards to the abstract base, which builds the close
 * button and the nested fee binding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/bottom_sheet_fee_breakdown.xml. */
public class BottomSheetFeeBreakdownBindingImpl extends BottomSheetFeeBreakdownBinding {
    public BottomSheetFeeBreakdownBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
