package com.rennevio.rides.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout/activity_incoming_call_screen_video.xml. */
public class ActivityIncomingCallScreenVideoBinding2 extends ActivityIncomingCallScreenVideoBinding {
    public ActivityIncomingCallScreenVideoBinding2(DataBindingComponent component, View root) {
        super(component, root);
    }
}
