package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/fragment_t_m_welcome.xml: its views, and each variable shown in the views bound to it. */
public abstract class FragmentTMWelcomeBinding extends ViewDataBinding {
    public final Button btnGetStarted;

    protected FragmentTMWelcomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnGetStarted = root.findViewById(R.id.btnGetStarted);
    }
}
