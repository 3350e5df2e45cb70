package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_terms_and_conditions.xml. */
public abstract class FragmentTermsAndConditionsBinding extends ViewDataBinding {
    protected FragmentTermsAndConditionsBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
