package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_t_m_home.xml. */
public abstract class FragmentTMHomeBinding extends ViewDataBinding {
    protected FragmentTMHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
