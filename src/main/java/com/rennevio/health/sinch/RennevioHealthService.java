/*
 * Owns at most one Sinch client. It starts one on create when a health user id is stored, and
 * bound screens drive it through the binder, which reads and writes the same client, user id and
 * listener fields as the service. The client reports its start and failure to the single
 * registered listener and clears itself on failure, so a later start builds a fresh one.
 * Destroying the service terminates the client.
 */
package com.rennevio.health.sinch;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.rennevio.health.ui.activities.callscreen.IncomingCallScreenActivityVideo;
import com.sinch.android.rtc.AudioController;
import com.sinch.android.rtc.Sinch;
import com.sinch.android.rtc.SinchClient;
import com.sinch.android.rtc.SinchClientListener;
import com.sinch.android.rtc.SinchError;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallClient;
import com.sinch.android.rtc.calling.CallClientListener;
import com.sinch.android.rtc.video.VideoController;

import java.util.Map;

import helpers.PreferenceUtility;

/**
 * Keeps the video-call client of the signed-in health user (PREF_HEALTH_UUID) running while bound,
 * and opens the incoming call screen when a doctor calls.
 */
public class RennevioHealthService extends Service {

    static final String TAG = RennevioHealthService.class.getSimpleName();

    /**
     * One binder is returned to every bind, and its methods act on the service's own fields.
     */
    private final SinchServiceInterface mSinchServiceInterface = new SinchServiceInterface();
    private SinchClient mSinchClient;
    /**
     * The id the client was built for; stop leaves it set, so getUserName still reports the last
     * user after stopping.
     */
    private String mUserId;
    /**
     * Only one listener is held; setting another replaces it, and null is allowed.
     */
    private StartFailedListener mListener;

    @Override
    public void onCreate() {
        super.onCreate();
        String userId = PreferenceUtility.getInstance(this).getString("PREF_HEALTH_UUID");
        // An empty or missing id leaves the client unstarted until a screen calls startClient.
        if (!TextUtils.isEmpty(userId)) {
            start(userId);
        }
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mSinchServiceInterface;
    }

    private void start(String userName) {
        // While a client exists, a start for another user is ignored: with a client for "a",
        // startClient("b") keeps "a" as both the client's user and mUserId.
        if (mSinchClient == null) {
            mUserId = userName;
            mSinchClient = Sinch.getSinchClientBuilder().context(getApplicationContext()).userId(userName).build();
            mSinchClient.addSinchClientListener(new MySinchClientListener());
            // The listeners are added before start, so the start and failure reports reach them.
            mSinchClient.getCallClient().addCallClientListener(new SinchCallClientListener());
            mSinchClient.start();
        }
    }

    private void stop() {
        if (mSinchClient != null) {
            mSinchClient.terminate();
            // Clearing the field after terminate lets the next start build a new client.
            mSinchClient = null;
        }
    }

    private boolean isStarted() {
        // A built client that has not yet reported its start still counts as not started.
        return mSinchClient != null && mSinchClient.isStarted();
    }

    public class SinchServiceInterface extends Binder {

        public Call callUserVideo(String userId) {
            // Needs an existing client, so call it only after start and before stop or a failure.
            return mSinchClient.getCallClient().callUserVideo(userId);
        }

        public String getUserName() {
            return mUserId;
        }

        public boolean isStarted() {
            return RennevioHealthService.this.isStarted();
        }

        public void startClient(String userName) {
            start(userName);
        }

        public void stopClient() {
            stop();
        }

        public void setStartListener(StartFailedListener listener) {
            mListener = listener;
        }

        public Call getCall(String callId) {
            // Without a client this answers null instead of looking the call up.
            return mSinchClient == null ? null : mSinchClient.getCallClient().getCall(callId);
        }

        public VideoController getVideoController() {
            // Both controllers come back null until the client has started.
            return isStarted() ? mSinchClient.getVideoController() : null;
        }

        public AudioController getAudioController() {
            return isStarted() ? mSinchClient.getAudioController() : null;
        }
    }

    public interface StartFailedListener {

        void onStartFailed(SinchError error);

        void onStarted();
    }

    private class MySinchClientListener implements SinchClientListener {

        @Override
        public void onClientFailed(SinchClient client, SinchError error) {
            // The listener hears about the failure before the client is dropped.
            if (mListener != null) {
                mListener.onStartFailed(error);
            }
            // Only the current client is torn down, so a late failure of an older client leaves a
            // newer one running.
            if (mSinchClient == client) {
                mSinchClient.terminate();
                mSinchClient = null;
            }
        }

        @Override
        public void onClientStarted(SinchClient client) {
            Log.d(TAG, "Client started for " + client.getLocalUserId());
            if (mListener != null) {
                mListener.onStarted();
            }
        }
    }

    /** Opens the ringing screen with the call id and the doctor's details sent with the call. */
    private class SinchCallClientListener implements CallClientListener {

        @Override
        public void onIncomingCall(CallClient callClient, Call call) {
            Log.d(TAG, "Incoming call from " + call.getRemoteUserId());
            // Header values are read by key; a missing header puts a null extra.
            Map<String, String> headers = call.getHeaders();
            Intent intent = new Intent(RennevioHealthService.this, IncomingCallScreenActivityVideo.class);
            intent.putExtra("CALL_ID", call.getCallId());
            intent.putExtra("name", headers.get("name"));
            intent.putExtra("image", headers.get("image"));
            intent.putExtra("appointmentId", headers.get("appointmentId"));
            // A service has no task of its own, so the call screen has to start in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
