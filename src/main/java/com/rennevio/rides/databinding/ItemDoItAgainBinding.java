/*
 * Abstract binding over a repeat-item layout that stores no child views; it is only instantiable
 * through a concrete subclass such as ItemDoItAgainBindingImpl.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_do_it_again.xml. */
public abstract class ItemDoItAgainBinding extends ViewDataBinding {
    protected ItemDoItAgainBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
