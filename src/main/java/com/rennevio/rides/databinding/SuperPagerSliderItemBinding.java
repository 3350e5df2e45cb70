package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/super_pager_slider_item.xml. */
public class SuperPagerSliderItemBinding extends ViewDataBinding {
    public SuperPagerSliderItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
