/*
 * Binding for one autocomplete row layout with no fields or setters; its constructor only forwards
 * the component and root.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/autocomplete_row.xml. */
public class AutocompleteRowBinding extends ViewDataBinding {
    public AutocompleteRowBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
