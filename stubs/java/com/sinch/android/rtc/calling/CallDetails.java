// Stand-in for the video-calling SDK (not served): the times and end cause of one side of a call.
package com.sinch.android.rtc.calling;

import android.os.SystemClock;

public class CallDetails {
    long establishedAt;
    long endedAt;
    CallEndCause endCause = CallEndCause.NONE;

    /** Whole seconds since the call was established, up to its end; 0 before it is. */
    public int getDuration() {
        if (establishedAt == 0) {
            return 0;
        }
        long until = endedAt != 0 ? endedAt : SystemClock.elapsedRealtime();
        return (int) ((until - establishedAt) / 1000);
    }

    public CallEndCause getEndCause() {
        return endCause;
    }

    /** Every call here is placed as a video call. */
    public boolean isVideoOffered() {
        return true;
    }
}
