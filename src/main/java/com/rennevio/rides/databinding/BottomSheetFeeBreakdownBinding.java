package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/bottom_sheet_fee_breakdown.xml. */
public abstract class BottomSheetFeeBreakdownBinding extends ViewDataBinding {
    protected BottomSheetFeeBreakdownBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
