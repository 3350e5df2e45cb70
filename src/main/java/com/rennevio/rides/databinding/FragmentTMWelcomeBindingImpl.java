/*
 * Instantiable subclass of the welcome-screen binding, which is abstract; the constructor just
 * forwards component and root to it.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_t_m_welcome.xml. */
public class FragmentTMWelcomeBindingImpl extends FragmentTMWelcomeBinding {
    public FragmentTMWelcomeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
