package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_after_confirmation.xml. */
public class FragmentAfterConfirmationBinding extends ViewDataBinding {
    public FragmentAfterConfirmationBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
