// Stand-in for the video-calling SDK (not served): a push payload paired with its receiver. Calls
// between users of this machine ring the callee's client directly, so none is ever handed out.
package com.sinch.android.rtc;

public interface PushPair {
}
