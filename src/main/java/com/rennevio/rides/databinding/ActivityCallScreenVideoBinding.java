/*
 * Holds the video call screen's views and updates them directly from five setters: the doctor's
 * name and picture, and three flags for call type, own video and the doctor's video. Each setter
 * stores its value and changes the views in the same call. A null flag counts as false, so an
 * unset flag hides the video views and shows the doctor's picture.
 */
package com.rennevio.rides.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.rennevio.rides.R;

/** Binding of layout/activity_call_screen_video.xml. */
public class ActivityCallScreenVideoBinding extends ViewDataBinding {
    public final TextView callDurationText;
    public final TextView callStateText;
    public final ImageView doctorImageView;
    public final TextView doctorNameText;
    public final Button endCallButton;
    public final FrameLayout localVideo;
    public final ImageButton muteButton;
    public final FrameLayout remoteVideo;
    public final CoordinatorLayout rootLayout;
    public final ImageButton speakerButton;
    public final Button switchCameraButton;
    public final ImageButton videoButton;

    /**
     * Last values given to the setters, stored alongside the view changes.
     */
    private String mDoctorName;
    private String mDoctorImage;
    private Boolean mIsVideoCall;
    private Boolean mIsVideoOn;
    private Boolean mIsRemoteVideoOn;

    public ActivityCallScreenVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
        callDurationText = root.findViewById(R.id.callDurationText);
        callStateText = root.findViewById(R.id.callStateText);
        doctorImageView = root.findViewById(R.id.doctorImageView);
        doctorNameText = root.findViewById(R.id.doctorNameText);
        endCallButton = root.findViewById(R.id.endCallButton);
        localVideo = root.findViewById(R.id.localVideo);
        muteButton = root.findViewById(R.id.muteButton);
        remoteVideo = root.findViewById(R.id.remoteVideo);
        // The root itself must be a CoordinatorLayout, or this cast throws.
        rootLayout = (CoordinatorLayout) root;
        speakerButton = root.findViewById(R.id.speakerButton);
        switchCameraButton = root.findViewById(R.id.switchCameraButton);
        videoButton = root.findViewById(R.id.videoButton);
    }

    public void setDoctorName(@Nullable String doctorName) {
        mDoctorName = doctorName;
        // The name is shown as soon as it is set.
        doctorNameText.setText(doctorName);
    }

    public void setDoctorImage(@Nullable String doctorImage) {
        mDoctorImage = doctorImage;
        // Glide ties the request to the image view, which loads the picture into it
        // asynchronously.
        Glide.with(doctorImageView).load(doctorImage).into(doctorImageView);
    }

    /** A video call shows the video and camera buttons. */
    public void setIsVideoCall(@Nullable Boolean isVideoCall) {
        mIsVideoCall = isVideoCall;
        // Boolean.TRUE.equals turns null into false. For example, true makes both buttons VISIBLE,
        // while false or null makes both GONE.
        int visibility = Boolean.TRUE.equals(isVideoCall) ? View.VISIBLE : View.GONE;
        videoButton.setVisibility(visibility);
        switchCameraButton.setVisibility(visibility);
    }

    /** The own video shows while it is on. */
    public void setIsVideoOn(@Nullable Boolean isVideoOn) {
        mIsVideoOn = isVideoOn;
        // The same null handling applies: only true shows the local preview.
        localVideo.setVisibility(Boolean.TRUE.equals(isVideoOn) ? View.VISIBLE : View.GONE);
    }

    /** The doctor's video shows while it is on, else the doctor's picture. */
    public void setIsRemoteVideoOn(@Nullable Boolean isRemoteVideoOn) {
        mIsRemoteVideoOn = isRemoteVideoOn;
        // The two views always swap. true shows remoteVideo and hides doctorImageView; false or
        // null does the opposite.
        boolean on = Boolean.TRUE.equals(isRemoteVideoOn);
        remoteVideo.setVisibility(on ? View.VISIBLE : View.GONE);
        doctorImageView.setVisibility(on ? View.GONE : View.VISIBLE);
    }
}
