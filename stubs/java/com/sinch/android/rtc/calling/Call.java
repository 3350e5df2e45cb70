// Stand-in for the video-calling SDK (not served): one side of a call between two users of this
// machine. Both sides share the call id; answering one side establishes both after a short
// connection time, hanging up either ends both. Listeners are told on the main thread.
package com.sinch.android.rtc.calling;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.sinch.android.rtc.video.VideoCallListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class Call {
    /** Time from answer to media flowing both ways. */
    static final long CONNECT_MS = 500;

    private final CallClient owner;
    private final String callId;
    private final String remoteUserId;
    private final Map<String, String> headers;
    private final boolean outgoing;
    private final CallDetails details = new CallDetails();
    private final List<CallListener> listeners = new CopyOnWriteArrayList<>();
    private CallState state = CallState.INITIATING;
    private boolean answered;
    Call peer;

    Call(CallClient owner, String callId, String remoteUserId, Map<String, String> headers, boolean outgoing) {
        this.owner = owner;
        this.callId = callId;
        this.remoteUserId = remoteUserId;
        this.headers = headers;
        this.outgoing = outgoing;
    }

    public String getCallId() {
        return callId;
    }

    public String getRemoteUserId() {
        return remoteUserId;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public synchronized CallState getState() {
        return state;
    }

    public CallDetails getDetails() {
        return details;
    }

    public void addCallListener(CallListener listener) {
        listeners.add(listener);
    }

    /** Answers a ringing incoming call; both sides are established once the media connects. */
    public void answer() {
        synchronized (Call.class) {
            if (outgoing || answered || state == CallState.ENDED) {
                return;
            }
            answered = true;
        }
        post(this::establish, CONNECT_MS);
    }

    /**
     * Ends both sides: hung up once established, else cancelled by the caller or denied by the
     * callee.
     */
    public void hangup() {
        CallEndCause cause;
        synchronized (Call.class) {
            if (state == CallState.ENDED) {
                return;
            }
            cause = state == CallState.ESTABLISHED ? CallEndCause.HUNG_UP
                    : outgoing ? CallEndCause.CANCELED : CallEndCause.DENIED;
        }
        end(cause);
    }

    public void pauseVideo() {
        tellPeerVideo(VideoCallListener::onVideoTrackPaused);
    }

    public void resumeVideo() {
        tellPeerVideo(VideoCallListener::onVideoTrackResumed);
    }

    void progress() {
        synchronized (Call.class) {
            if (state != CallState.INITIATING) {
                return;
            }
            state = CallState.PROGRESSING;
        }
        tell(l -> l.onCallProgressing(this));
    }

    private void establish() {
        synchronized (Call.class) {
            if (state == CallState.ENDED || peer == null || peer.state == CallState.ENDED) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            for (Call side : new Call[] {this, peer}) {
                side.state = CallState.ESTABLISHED;
                side.details.establishedAt = now;
            }
        }
        for (Call side : new Call[] {this, peer}) {
            side.tell(l -> l.onCallEstablished(side));
            side.tell(l -> {
                if (l instanceof VideoCallListener) {
                    ((VideoCallListener) l).onVideoTrackAdded(side);
                }
            });
        }
    }

    /** Ends this side and its peer with the given cause, unless already ended. */
    void end(CallEndCause cause) {
        for (Call side : new Call[] {this, peer}) {
            if (side == null) {
                continue;
            }
            synchronized (Call.class) {
                if (side.state == CallState.ENDED) {
                    continue;
                }
                side.state = CallState.ENDED;
                side.details.endCause = cause;
                side.details.endedAt = SystemClock.elapsedRealtime();
            }
            if (side.owner != null) {
                side.owner.forget(side);
            }
            side.tell(l -> l.onCallEnded(side));
        }
    }

    /** Ends a call nobody answered in time: the callee's client was offline, or nobody picked up. */
    void timeOut(CallEndCause cause) {
        synchronized (Call.class) {
            if (state == CallState.ESTABLISHED || answered || (peer != null && peer.answered)) {
                return;
            }
        }
        end(cause);
    }

    private void tellPeerVideo(BiConsumer<VideoCallListener, Call> event) {
        Call other = peer;
        if (other == null || getState() != CallState.ESTABLISHED) {
            return;
        }
        other.tell(l -> {
            if (l instanceof VideoCallListener) {
                event.accept((VideoCallListener) l, other);
            }
        });
    }

    /** Tells each listener on the main thread, including those added before the message runs. */
    void tell(Consumer<CallListener> event) {
        post(() -> {
            for (CallListener l : listeners) {
                event.accept(l);
            }
        }, 0);
    }

    static void post(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }
}
