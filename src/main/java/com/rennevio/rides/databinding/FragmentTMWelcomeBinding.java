package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_t_m_welcome.xml. */
public abstract class FragmentTMWelcomeBinding extends ViewDataBinding {
    protected FragmentTMWelcomeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
