// Stand-in for the video-calling SDK (not served): the calling client of one user of this machine.
// Once started, calls placed to its user ring its call client (see calling.CallClient).
package com.sinch.android.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sinch.android.rtc.calling.CallClient;
import com.sinch.android.rtc.video.VideoController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SinchClient {
    private final Context context;
    private final String userId;
    private final CallClient callClient;
    private final List<SinchClientListener> listeners = new CopyOnWriteArrayList<>();
    private VideoController videoController;
    private AudioController audioController;
    private boolean started;

    SinchClient(Context context, String userId) {
        this.context = context;
        this.userId = userId;
        this.callClient = new CallClient(userId);
    }

    public void addSinchClientListener(SinchClientListener listener) {
        listeners.add(listener);
    }

    /** Goes online for its user; listeners hear on the main thread that it started or failed. */
    public void start() {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(userId)) {
            SinchError error = new SinchError();
            main.post(() -> {
                for (SinchClientListener l : listeners) {
                    l.onClientFailed(this, error);
                }
            });
            return;
        }
        videoController = new VideoController(context);
        audioController = new AudioController(context);
        callClient.goOnline();
        started = true;
        main.post(() -> {
            for (SinchClientListener l : listeners) {
                l.onClientStarted(this);
            }
        });
    }

    /** Goes offline; its live calls end. */
    public void terminate() {
        if (started) {
            started = false;
            callClient.goOffline();
        }
    }

    public boolean isStarted() {
        return started;
    }

    public String getLocalUserId() {
        return userId;
    }

    public CallClient getCallClient() {
        return callClient;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public AudioController getAudioController() {
        return audioController;
    }
}
