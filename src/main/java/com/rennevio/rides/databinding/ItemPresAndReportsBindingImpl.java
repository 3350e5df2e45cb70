/*
 * Concrete form of the abstract files-group binding; its constructor only forwards component and
 * root to the parent.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_pres_and_reports.xml. */
public class ItemPresAndReportsBindingImpl extends ItemPresAndReportsBinding {
    public ItemPresAndReportsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
