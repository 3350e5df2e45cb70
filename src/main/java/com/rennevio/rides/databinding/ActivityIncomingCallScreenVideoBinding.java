/*
 * Declares the incoming call screen's views and two abstract setters, one for the doctor's name
 * and one for the picture. The subclass decides how the values reach the views. The root must be a
 * CoordinatorLayout.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.rides.R;

/** Binding of layout/activity_incoming_call_screen_video.xml. */
public abstract class ActivityIncomingCallScreenVideoBinding extends ViewDataBinding {
    public final Button answerButton;
    public final Button declineButton;
    public final ImageView doctorImageView;
    public final TextView doctorNameText;
    public final CoordinatorLayout rootLayout;

    /**
     * Protected so that subclasses can store the values their setters receive.
     */
    protected String mDoctorName;
    protected String mDoctorImage;

    protected ActivityIncomingCallScreenVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
        answerButton = root.findViewById(R.id.answerButton);
        declineButton = root.findViewById(R.id.declineButton);
        doctorImageView = root.findViewById(R.id.doctorImageView);
        doctorNameText = root.findViewById(R.id.doctorNameText);
        // The cast throws if the root is not a CoordinatorLayout.
        rootLayout = (CoordinatorLayout) root;
    }

    public abstract void setDoctorName(@Nullable String doctorName);

    public abstract void setDoctorImage(@Nullable String doctorImage);
}
