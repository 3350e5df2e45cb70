/*
 * Binds the root view of a surge-pricing layout, keeping no child view references and offering no
 * setters of its own.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/layout_surge_pricing.xml. */
public class LayoutSurgePricingBinding extends ViewDataBinding {
    public LayoutSurgePricingBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
