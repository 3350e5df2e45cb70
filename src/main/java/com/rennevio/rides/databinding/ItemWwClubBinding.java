package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_ww_club.xml. */
public class ItemWwClubBinding extends ViewDataBinding {
    public ItemWwClubBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
