package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_super_view_pager.xml. */
public class ItemSuperViewPagerBinding extends ViewDataBinding {
    public ItemSuperViewPagerBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
