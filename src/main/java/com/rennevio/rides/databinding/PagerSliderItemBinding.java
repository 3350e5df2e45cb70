/*
 * Abstract base of the slider item binding; it holds no views and only forwards the component and
 * root to ViewDataBinding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/pager_slider_item.xml. */
public abstract class PagerSliderItemBinding extends ViewDataBinding {
    protected PagerSliderItemBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
