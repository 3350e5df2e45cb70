// Stand-in for the video-calling SDK (not served): the error of a client that could not start
// (the app reads nothing of it).
package com.sinch.android.rtc;

public class SinchError {
}
