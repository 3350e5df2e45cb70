package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/fragment_t_m_home.xml. */
public class FragmentTMHomeBinding2 extends FragmentTMHomeBinding {
    public FragmentTMHomeBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
