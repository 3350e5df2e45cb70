package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_call_screen_video.xml. */
public class ActivityCallScreenVideoBinding extends ViewDataBinding {
    public ActivityCallScreenVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
