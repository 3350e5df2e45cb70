// Stand-in for the video-calling SDK (not served): told on the main thread when a call rings.
package com.sinch.android.rtc.calling;

public interface CallClientListener {
    void onIncomingCall(CallClient callClient, Call call);
}
