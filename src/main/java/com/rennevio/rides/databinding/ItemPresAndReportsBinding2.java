package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_pres_and_reports.xml. */
public class ItemPresAndReportsBinding2 extends ItemPresAndReportsBinding {
    public ItemPresAndReportsBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
