// Stand-in for the video-calling SDK (not served). There is no calling network here: the call
// clients of started users of this process find each other by user id, so a call placed to a user
// rings that user's client. placeCall lets a caller from outside the app (a doctor) ring a user
// with headers such as the appointment id.
package com.sinch.android.rtc.calling;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallClient {
    /** How long a call rings before it gives up. */
    static final long RING_MS = 45_000;
    private static final Map<String, CallClient> ONLINE = new HashMap<>();

    private final String userId;
    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    private final List<CallClientListener> listeners = new CopyOnWriteArrayList<>();

    /** Made by the stand-in's SinchClient for its user. */
    public CallClient(String userId) {
        this.userId = userId;
    }

    /**
     * Rings calleeId's started client with a video call from callerId, as a caller outside this app
     * would; returns the caller's side, which can be hung up or listened to. Tests use it as the
     * doctor's side; the app does not call it.
     */
    public static Call placeCall(String callerId, String calleeId, Map<String, String> headers) {
        return connect(null, callerId, calleeId, headers);
    }

    public void addCallClientListener(CallClientListener listener) {
        listeners.add(listener);
    }

    public Call callUserVideo(String remoteUserId) {
        return connect(this, userId, remoteUserId, new HashMap<>());
    }

    /** The live call with that id, or null once it has ended. */
    public Call getCall(String callId) {
        return callId == null ? null : calls.get(callId);
    }

    /** Called by the stand-in's SinchClient when it starts: calls to its user now ring here. */
    public void goOnline() {
        synchronized (ONLINE) {
            ONLINE.put(userId, this);
        }
    }

    /** Called by the stand-in's SinchClient when it stops: its live calls fail. */
    public void goOffline() {
        synchronized (ONLINE) {
            ONLINE.remove(userId, this);
        }
        for (Call call : new ArrayList<>(calls.values())) {
            call.end(CallEndCause.FAILURE);
        }
    }

    void forget(Call call) {
        calls.remove(call.getCallId(), call);
    }

    private static Call connect(CallClient from, String callerId, String calleeId, Map<String, String> headers) {
        String callId = UUID.randomUUID().toString();
        Call outgoing = new Call(from, callId, calleeId, headers, true);
        if (from != null) {
            from.calls.put(callId, outgoing);
        }
        CallClient to;
        synchronized (ONLINE) {
            to = ONLINE.get(calleeId);
        }
        if (to == null) {
            Call.post(() -> outgoing.timeOut(CallEndCause.TIMEOUT), RING_MS);
            return outgoing;
        }
        Call incoming = new Call(to, callId, callerId, headers, false);
        outgoing.peer = incoming;
        incoming.peer = outgoing;
        to.calls.put(callId, incoming);
        outgoing.progress();
        Call.post(() -> {
            for (CallClientListener l : to.listeners) {
                l.onIncomingCall(to, incoming);
            }
        }, 0);
        Call.post(() -> outgoing.timeOut(CallEndCause.NO_ANSWER), RING_MS);
        return outgoing;
    }
}
