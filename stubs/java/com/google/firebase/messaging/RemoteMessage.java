// Stand-in for Firebase's RemoteMessage (the Firebase SDK is not available here), not the real
// SDK: a push message's sender, data, send time and time to live.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;
    private final long sentTime;
    private final int ttl;

    RemoteMessage(String from, Map<String, String> data, long sentTime, int ttl) {
        this.from = from;
        this.data = data;
        this.sentTime = sentTime;
        this.ttl = ttl;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public long getSentTime() {
        return sentTime;
    }

    public int getTtl() {
        return ttl;
    }
}
