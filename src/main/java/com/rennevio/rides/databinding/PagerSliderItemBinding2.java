package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/pager_slider_item.xml. */
public class PagerSliderItemBinding2 extends PagerSliderItemBinding {
    public PagerSliderItemBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
