// Stand-in for the video-calling SDK (not served): builds a client for one user of this machine.
package com.sinch.android.rtc;

import android.content.Context;

public class SinchClientBuilder {
    private Context context;
    private String userId;

    SinchClientBuilder() {
    }

    public SinchClientBuilder context(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public SinchClientBuilder userId(String userId) {
        this.userId = userId;
        return this;
    }

    public SinchClient build() {
        return new SinchClient(context, userId);
    }
}
