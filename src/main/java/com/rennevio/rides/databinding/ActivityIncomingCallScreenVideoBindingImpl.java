/*
 * Implements the incoming call setters by storing each value and pushing it straight to its view.
 * The name goes to the text view and the picture goes through Glide.
 */
package com.rennevio.rides.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;

/** Binding of layout/activity_incoming_call_screen_video.xml. */
public class ActivityIncomingCallScreenVideoBindingImpl extends ActivityIncomingCallScreenVideoBinding {
    public ActivityIncomingCallScreenVideoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setDoctorName(@Nullable String doctorName) {
        mDoctorName = doctorName;
        // The text view shows the name as soon as it is set.
        doctorNameText.setText(doctorName);
    }

    @Override
    public void setDoctorImage(@Nullable String doctorImage) {
        mDoctorImage = doctorImage;
        // Glide loads the picture into the image view asynchronously.
        Glide.with(doctorImageView).load(doctorImage).into(doctorImageView);
    }
}
