/*
 * Binds the root view of a cancel list item layout, keeping no child view references and offering
 * no setters of its own.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/list_item_cancel_new.xml. */
public class ListItemCancelNewBinding extends ViewDataBinding {
    public ListItemCancelNewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
