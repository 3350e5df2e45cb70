// Stand-in for the video-calling SDK (not served): where a call stands.
package com.sinch.android.rtc.calling;

public enum CallState {
    INITIATING, PROGRESSING, ESTABLISHED, ENDED
}
