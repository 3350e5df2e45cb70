package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_t_m_payment.xml. */
public class ActivityTMPaymentBinding extends ViewDataBinding {
    public ActivityTMPaymentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
