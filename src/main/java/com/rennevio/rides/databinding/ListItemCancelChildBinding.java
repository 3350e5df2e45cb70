/*
 * Binds the root view of a cancel-reason child row, keeping no child view references and offering
 * no setters of its own.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/list_item_cancel_child.xml. */
public class ListItemCancelChildBinding extends ViewDataBinding {
    public ListItemCancelChildBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
