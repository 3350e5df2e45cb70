/*
 * Concrete slider item binding that adds nothing; it lets the abstract PagerSliderItemBinding be
 * instantiated from a component and root.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/pager_slider_item.xml. */
public class PagerSliderItemBindingImpl extends PagerSliderItemBinding {
    public PagerSliderItemBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
