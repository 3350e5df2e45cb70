/*
 * Concrete form of the abstract progress-item binding; it adds nothing and only forwards component
 * and root upward.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_progress.xml. */
public class ItemProgressBindingImpl extends ItemProgressBinding {
    public ItemProgressBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
