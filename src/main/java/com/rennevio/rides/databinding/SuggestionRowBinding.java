/*
 * Binding of a suggestion row with no view fields; it only hands its component and root to
 * ViewDataBinding.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/suggestion_row.xml. */
public class SuggestionRowBinding extends ViewDataBinding {
    public SuggestionRowBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
