/*
 * Binds the root view of a merged source-address layout, keeping no child view references and
 * offering no setters of its own.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/merge_layout_source_address.xml. */
public class MergeLayoutSourceAddressBinding extends ViewDataBinding {
    public MergeLayoutSourceAddressBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
