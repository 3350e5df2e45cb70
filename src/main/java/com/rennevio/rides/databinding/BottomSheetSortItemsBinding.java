package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/bottom_sheet_sort_items.xml. */
public abstract class BottomSheetSortItemsBinding extends ViewDataBinding {
    protected BottomSheetSortItemsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
