// Stand-in for the video-calling SDK (not served): no camera or video stream here, so the local
// and remote videos are plain coloured Views that the call screen places and shows.
package com.sinch.android.rtc.video;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class VideoController {
    private final View localView;
    private final View remoteView;

    public VideoController(Context context) {
        localView = new View(context);
        localView.setBackgroundColor(Color.rgb(0x45, 0x5A, 0x64));
        remoteView = new View(context);
        remoteView.setBackgroundColor(Color.rgb(0x26, 0x32, 0x38));
    }

    public View getLocalView() {
        return localView;
    }

    public View getRemoteView() {
        return remoteView;
    }

    /** Draws the local video above the remote one, or below it. */
    public void setLocalVideoZOrder(boolean onTop) {
        localView.setTranslationZ(onTop ? 1f : 0f);
    }

    /** There is no camera to switch here. */
    public void toggleCaptureDevicePosition() {
    }
}
