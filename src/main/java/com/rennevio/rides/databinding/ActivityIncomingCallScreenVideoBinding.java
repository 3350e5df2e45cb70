package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_incoming_call_screen_video.xml. */
public abstract class ActivityIncomingCallScreenVideoBinding extends ViewDataBinding {
    protected ActivityIncomingCallScreenVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
