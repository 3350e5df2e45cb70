/*
 * Concrete subclass of the abstract terms binding; it declares nothing new and passes component
 * and root straight to the parent.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_terms_and_conditions.xml. */
public class FragmentTermsAndConditionsBindingImpl extends FragmentTermsAndConditionsBinding {
    public FragmentTermsAndConditionsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
