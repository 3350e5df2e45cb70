// Stand-in for the video-calling SDK (not served): told on the main thread when a client has
// started or could not start.
package com.sinch.android.rtc;

public interface SinchClientListener {
    void onClientStarted(SinchClient client);

    void onClientFailed(SinchClient client, SinchError error);
}
