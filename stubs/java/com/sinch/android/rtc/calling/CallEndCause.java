// Stand-in for the video-calling SDK (not served): why a call ended.
package com.sinch.android.rtc.calling;

public enum CallEndCause {
    NONE(0), DENIED(1), NO_ANSWER(2), FAILURE(3), HUNG_UP(4), CANCELED(5), TIMEOUT(6);

    private final int value;

    CallEndCause(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
