package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_terms_and_conditions.xml. */
public class FragmentTermsAndConditionsBinding2 extends FragmentTermsAndConditionsBinding {
    public FragmentTermsAndConditionsBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
