/*
 * Wraps the service web view layout's root without binding any individual view.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_service_web_view.xml. */
public class ActivityServiceWebViewBinding extends ViewDataBinding {
    public ActivityServiceWebViewBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
