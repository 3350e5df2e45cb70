/*
 * Concrete binding for the sort bottom sheet; construction forwards to its abstract base, which
 * finds the close button and list.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/bottom_sheet_sort_items.xml. */
public class BottomSheetSortItemsBindingImpl extends BottomSheetSortItemsBinding {
    public BottomSheetSortItemsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
