package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/bottom_sheet_sort_items.xml. */
public class BottomSheetSortItemsBinding2 extends BottomSheetSortItemsBinding {
    public BottomSheetSortItemsBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
