/*
 * Concrete form of the abstract home binding; it adds nothing and only forwards the component and
 * root upward.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_t_m_home.xml. */
public class FragmentTMHomeBindingImpl extends FragmentTMHomeBinding {
    public FragmentTMHomeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
