/*
 * Binds the root view of a second progress-item layout, keeping no child views and offering no
 * setters of its own.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_progress_2.xml. */
public class ItemProgress2Binding extends ViewDataBinding {
    public ItemProgress2Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
