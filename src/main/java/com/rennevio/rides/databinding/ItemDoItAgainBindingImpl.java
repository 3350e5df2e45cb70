/*
 * Concrete form of the abstract repeat-item binding; its constructor only forwards component and
 * root to the parent.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/item_do_it_again.xml. */
public class ItemDoItAgainBindingImpl extends ItemDoItAgainBinding {
    public ItemDoItAgainBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
