/*
 * Runs the screen for one video call, either joining the call whose id arrives as CALL_ID or
 * placing a new video call to the receiver id from the intent once the call service connects and
 * its client is started for the stored "mobile" user. A Sinch call listener drives the screen.
 * Progress plays a tone, and establishment reports the start to the presenter, takes the audio and
 * video controllers, sets the speaker state and shows the video views. The end maps its cause to a
 * toast and runs endCall, which reports the end once, hangs up and finishes. While a call id is
 * set, a timer started in onStart refreshes the duration text every 500 ms, and onStop detaches
 * the video views. A headset-plug receiver registered in onResume reroutes audio, but only after
 * the audio controller has been set at establishment.
 */
package com.rennevio.health.ui.activities.callscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.rennevio.health.sinch.AudioPlayer;
import com.rennevio.health.sinch.RennevioHealthService;
import com.rennevio.health.sinch.VideoBaseActivity;
import com.rennevio.health.ui.activities.callscreen.apimodel.CallRequest;
import com.rennevio.health.ui.activities.callscreen.di.CallScreenModule;
import com.rennevio.health.ui.activities.callscreen.di.DaggerCallScreenComponent;
import com.rennevio.health.ui.activities.callscreen.mvp.CallScreenPresenter;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;
import com.sinch.android.rtc.AudioController;
import com.sinch.android.rtc.PushPair;
import com.sinch.android.rtc.SinchError;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallEndCause;
import com.sinch.android.rtc.calling.CallState;
import com.sinch.android.rtc.video.VideoCallListener;
import com.sinch.android.rtc.video.VideoController;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import com.rennevio.rides.databinding.ActivityCallScreenVideoBinding;
import helpers.PreferenceUtility;

/**
 * As the start listener, onStarted is how an outgoing call gets placed when the client was not yet
 * running at service connection.
 */
public class CallScreenActivityVideo extends VideoBaseActivity implements RennevioHealthService.StartFailedListener {
    static final String TAG = "CallScreenActivityVideo";
    /**
     * Keys under which the listener and toggle flags survive activity recreation.
     */
    static final String ADDED_LISTENER = "addedListener";
    static final String VIEWS_TOGGLED = "viewsToggled";

    @Inject
    CallScreenPresenter presenter;

    /**
     * Null until the call is established; the speaker and mute handlers and the headset receiver
     * check it before use.
     */
    private AudioController audioController;
    private AudioPlayer mAudioPlayer;
    private Timer mTimer;
    private UpdateCallDurationTask mDurationTask;
    private PreferenceUtility preferenceUtility;
    private MusicIntentReceiver myReceiver;

    /**
     * Id of the call this screen tracks, set only by placeCall; while null the duration task does
     * nothing.
     */
    private String currentCallId;
    private String outgoingCallId;
    private String incomingCallId;
    private String receiverId;
    private String appointmentId;

    private AudioManager audioManager;
    /**
     * True means local video is paused, so the next video click resumes it.
     */
    private boolean isVideoPressed;
    private boolean isAudioMute;
    private boolean isInSpeaker;
    private boolean isHeadphonePlugIn;
    /**
     * Guards the presenter's end report, since endCall can run from the end button, from
     * onCallEnded and again from onDestroy.
     */
    private boolean callEndReported;

    private VideoController videoController;
    private ActivityCallScreenVideoBinding binding;

    /**
     * Restored from the saved bundle so a recreated screen does not attach a second call listener.
     */
    private boolean mAddedListener = false;
    /**
     * Track whether the SDK views sit in a container; reset when they are removed so they can be
     * added again.
     */
    private boolean mLocalVideoViewAdded = false;
    private boolean mRemoteVideoViewAdded = false;
    /**
     * When true, the local view goes into the remote container and the remote view into the local
     * one.
     */
    boolean mToggleVideoViewPositions = false;

    /**
     * The detach runs on the UI thread, and the added flags are cleared there rather than here.
     */
    private void removeVideoViews() {
        if (getSinchServiceInterface() == null) {
            return; // early
        }

        VideoController vc = getSinchServiceInterface().getVideoController();
        if (vc != null) {
            runOnUiThread(() -> onRemoveVideoViews(vc));
        }
    }

    private void addRemoteView() {
        // Skips the work when the view is already attached, so repeated updateUI calls never add
        // it twice.
        if (mRemoteVideoViewAdded || getSinchServiceInterface() == null) {
            return; //early
        }
        final VideoController vc = getSinchServiceInterface().getVideoController();
        if (vc != null) {
            runOnUiThread(() -> onRemoteViewReady(vc));
        }
    }

    private void addLocalView() {
        if (mLocalVideoViewAdded || getSinchServiceInterface() == null) {
            return; //early
        }
        final VideoController vc = getSinchServiceInterface().getVideoController();
        if (vc != null) {
            runOnUiThread(() -> onLocalViewReady(vc));
        }
    }

    /**
     * The add steps are run or posted to the UI thread before the visibility step, so each view is
     * attached by the time its visibility is set.
     */
    private void setVideoViewsVisibility(final boolean localVideoViewVisibility, final boolean remoteVideoViewVisibility) {
        if (getSinchServiceInterface() == null) {
            return; // early
        }
        if (!mRemoteVideoViewAdded) {
            addRemoteView();
        }
        if (!mLocalVideoViewAdded) {
            addLocalView();
        }
        final VideoController vc = getSinchServiceInterface().getVideoController();
        if (vc != null) {
            runOnUiThread(() -> {
                vc.getLocalView().setVisibility(localVideoViewVisibility ? View.VISIBLE : View.GONE);
                vc.getRemoteView().setVisibility(remoteVideoViewVisibility ? View.VISIBLE : View.GONE);
            });
        }
    }

    /**
     * With a video call, the local view is always shown and the remote one only once the state is
     * ESTABLISHED. With no call, both are hidden, and an audio-only call leaves the visibility as
     * it is.
     */
    private void updateUI() {
        if (getSinchServiceInterface() == null) {
            return; // early
        }

        Call call = getSinchServiceInterface().getCall(currentCallId);
        if (call != null) {
            if (call.getDetails().isVideoOffered()) {
                if (call.getState() == CallState.ESTABLISHED) {
                    setVideoViewsVisibility(true, true);
                } else {
                    setVideoViewsVisibility(true, false);
                }
            }
        } else {
            setVideoViewsVisibility(false, false);
        }

    }

    /**
     * Returns true if any output is wired headphones or a wired headset, or a Bluetooth A2DP or
     * SCO device; below API 23 it uses the older AudioManager flags instead. A null manager gives
     * false.
     */
    private boolean isHeadphonesPlugged() {

        if (audioManager == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return audioManager.isWiredHeadsetOn() || audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn();
        } else {
            AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);

            for (AudioDeviceInfo deviceInfo : audioDevices) {
                if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    return true;
                }
            }

            return false;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched first because isHeadphonesPlugged and the establish handler read it.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        binding = (ActivityCallScreenVideoBinding) DataBindingUtil.setContentView(this, R.layout.activity_call_screen_video);

        // Dark status bar icons on a light status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Sets the presenter field; it must be done before the call callbacks and onDestroy use
        // the presenter.
        DaggerCallScreenComponent.builder()
                .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                .callScreenModule(new CallScreenModule(this))
                .build()
                .inject(this);

        preferenceUtility = PreferenceUtility.getInstance(this);
        receiverId = getIntent().getStringExtra("KEY_DOCTOR_ID");
        String doctorName = getIntent().getStringExtra("KEY_DOCTOR_NAME");
        String doctorImage = getIntent().getStringExtra("KEY_DOCTOR_IMAGE");
        binding.setDoctorName(doctorName);
        binding.setDoctorImage(doctorImage);
        //disconnect button
        mAudioPlayer = new AudioPlayer(this);
        binding.endCallButton.setOnClickListener(v -> onEndCallClick(v));

        // When non-empty, onServiceConnected joins this existing call instead of dialling the
        // receiver.
        incomingCallId = getIntent().getStringExtra("CALL_ID");
        appointmentId = getIntent().getStringExtra("appointmentId");
        binding.speakerButton.setOnClickListener(v -> onSpeakerClick(v));
        binding.videoButton.setOnClickListener(v -> onVideoToggleClick(v));
        binding.muteButton.setOnClickListener(v -> onMuteClick(v));
        binding.switchCameraButton.setOnClickListener(v -> onSwitchCameraClick(v));

    }

    @Override
    public void initUI() {

    }

    @Override
    public void setUpListener() {

    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver and unsubscribes the presenter. If the call still exists,
        // endCall hangs it up and reports the end unless it was reported already.
        unregisterReceiver(myReceiver);
        super.onDestroy();
        presenter.onUnsubscribe();
        if (getSinchServiceInterface().getCall(currentCallId) != null) {
            endCall();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The toggle flag decides which container each view goes into when it is re-added.
        mAddedListener = savedInstanceState.getBoolean(ADDED_LISTENER);
        mToggleVideoViewPositions = savedInstanceState.getBoolean(VIEWS_TOGGLED);
    }


    @Override
    protected void onResume() {
        // The null check keeps repeated onResume calls from registering a second receiver.
        if (myReceiver == null) {
            myReceiver = new MusicIntentReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
            registerReceiver(myReceiver, filter);
        }
        super.onResume();

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ADDED_LISTENER, mAddedListener);
        outState.putBoolean(VIEWS_TOGGLED, mToggleVideoViewPositions);
    }

    @Override
    public void onServiceConnected() {
        // A non-empty incoming id means the call already exists, so it is only attached to; no
        // client start is needed.
        if (!TextUtils.isEmpty(incomingCallId)) {
            placeCall(incomingCallId);
        } else {
            getSinchServiceInterface().setStartListener(this);
            // An empty stored user ends the method here, so no call is placed.
            String username = preferenceUtility.getString("mobile");
            if (TextUtils.isEmpty(username)) {
                return;
            }

            // A client running for another user is stopped, so the check below starts it again for
            // the stored user.
            if (!username.equals(getSinchServiceInterface().getUserName())) {
                getSinchServiceInterface().stopClient();
            }

            // A client that is not started gets started here, and the call is placed later in
            // onStarted. A client already running dials at once.
            if (!getSinchServiceInterface().isStarted()) {
                getSinchServiceInterface().startClient(username);
            } else {
                Call call = getSinchServiceInterface().callUserVideo(receiverId);
                outgoingCallId = call.getCallId();
                placeCall(outgoingCallId);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new Timer is made on each start because a cancelled Timer cannot schedule again. The
        // task runs at once and then every 500 ms.
        mTimer = new Timer();
        mDurationTask = new UpdateCallDurationTask();
        mTimer.schedule(mDurationTask, 0, 500);
        updateUI();
        noInternetSnack.setListener(binding.rootLayout, null);
    }

    @Override
    public void onStartFailed(SinchError error) {

    }

    @Override
    public void onStarted() {
        // Reached after startClient succeeds, and places the same video call as the
        // already-started branch of onServiceConnected.
        Call call = getSinchServiceInterface().callUserVideo(receiverId);
        outgoingCallId = call.getCallId();
        placeCall(outgoingCallId);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the duration refresh and detaches the SDK views, so onStart can re-add them
        // through updateUI.
        mDurationTask.cancel();
        mTimer.cancel();
        removeVideoViews();
    }

    /**
     * Example: 125 seconds gives "02:05". Minutes are not capped at 59, so 3725 seconds gives
     * "62:05".
     */
    private String formatTimespan(int totalSeconds) {
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    private ViewGroup getVideoView(boolean localView) {
        // Example: with no toggle, local maps to localVideo; toggled, local maps to remoteVideo
        // and remote maps to localVideo.
        boolean showLocalView = mToggleVideoViewPositions ? !localView : localView;
        int resource = showLocalView ? R.id.localVideo : R.id.remoteVideo;
        return (ViewGroup) findViewById(resource);
    }

    private void onLocalViewReady(VideoController vc) {
        ViewGroup localView = getVideoView(true);
        localView.addView(vc.getLocalView());
        mLocalVideoViewAdded = true;
        // Both ready callbacks set the same z-order flag from the toggle, so whichever attaches
        // last leaves the same result.
        vc.setLocalVideoZOrder(!mToggleVideoViewPositions);
    }

    private void onRemoteViewReady(VideoController vc) {
        ViewGroup remoteView = getVideoView(false);
        remoteView.addView(vc.getRemoteView());
        mRemoteVideoViewAdded = true;
        vc.setLocalVideoZOrder(!mToggleVideoViewPositions);
    }

    private void onRemoveVideoViews(VideoController vc) {
        // Each view is removed from its actual parent, so this works whichever container
        // getVideoView picked.
        ViewGroup remoteView = ((ViewGroup) vc.getRemoteView().getParent());
        remoteView.removeView(vc.getRemoteView());
        ViewGroup localView = ((ViewGroup) vc.getLocalView().getParent());
        localView.removeView(vc.getLocalView());

        mLocalVideoViewAdded = false;
        mRemoteVideoViewAdded = false;
    }

    /**
     * The presenter hears about the end only on the first run, while the tone stop, the hangup of
     * a still-existing call and finish run on every call.
     */
    private void endCall() {
        if (!callEndReported) {
            callEndReported = true;
            presenter.endCall(new CallRequest(appointmentId));
        }
        mAudioPlayer.stopProgressTone();
        Call call = getSinchServiceInterface().getCall(currentCallId);
        if (call != null) {
            call.hangup();
        }
        finish();
    }

    private void updateCallDuration() {
        Call call = getSinchServiceInterface().getCall(currentCallId);
        if (call != null) {
            // Duration comes from the SDK call details in whole seconds, formatted as minutes and
            // seconds.
            binding.callDurationText.setText(formatTimespan(call.getDetails().getDuration()));
        }
    }

    /**
     * The run is on the timer thread, so the view update is posted to the UI thread.
     */
    private class UpdateCallDurationTask extends TimerTask {

        @Override
        public void run() {
            CallScreenActivityVideo.this.runOnUiThread(() -> {
                if (currentCallId != null) {
                    updateCallDuration();
                }
            });
        }
    }

    private void onEndCallClick(View view) {
        endCall();
    }

    /**
     * With the speaker off, a click turns it on. With the speaker on, a click goes back to
     * automatic routing only when headphones are plugged in; without headphones the click does
     * nothing. The stored mute state is reapplied after every routing change.
     */
    private void speakerEnabler() {
        if (!isInSpeaker) {
            audioController.enableSpeaker();
            binding.speakerButton.setImageResource(R.drawable.ic_speaker);
            isInSpeaker = true;
            checkMuteOrUnmute();
        } else {
            if (isHeadphonePlugIn) {
                audioController.enableAutomaticAudioRouting(true, AudioController.UseSpeakerphone.SPEAKERPHONE_AUTO);
                binding.speakerButton.setImageResource(R.drawable.ic_headphone);
                isInSpeaker = false;
                checkMuteOrUnmute();
            }
        }
    }

    /**
     * Reapplies the user's mute choice after a routing change.
     */
    private void checkMuteOrUnmute() {
        if (isAudioMute) {
            audioController.mute();
        } else {
            audioController.unmute();
        }
    }

    private void onSpeakerClick(View view) {
        if (audioController != null) {
            speakerEnabler();
        }

    }

    /**
     * Does nothing when the tracked call no longer exists. Otherwise it flips between pausing and
     * resuming the local video and updates the icon and the binding flag.
     */
    private void onVideoToggleClick(View view) {
        Call call = getSinchServiceInterface().getCall(currentCallId);
        if (call == null) {
            return;
        }
        if (isVideoPressed) {
            call.resumeVideo();
            isVideoPressed = false;
            binding.videoButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_on));
            binding.setIsVideoOn(true);
        } else {
            call.pauseVideo();
            isVideoPressed = true;
            binding.videoButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera_off));
            binding.setIsVideoOn(false);
        }
    }

    /**
     * Both branches need the audio controller, so clicks before establishment are ignored.
     */
    private void onMuteClick(View view) {
        if (audioController != null && isAudioMute) {
            audioController.unmute();
            isAudioMute = false;
            binding.muteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_microphone_on));
        } else if (audioController != null) {
            audioController.mute();
            isAudioMute = true;
            binding.muteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_microphone_off));
        }
    }

    private void onSwitchCameraClick(View view) {
        // Null until establishment, so switching the camera earlier does nothing.
        if (videoController != null) {
            videoController.toggleCaptureDevicePosition();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored during the call.
    }

    /**
     * The id is stored before the lookup. If the lookup fails, the activity finishes, and updateUI
     * then finds no call and hides the views.
     */
    private void placeCall(String callId) {
        currentCallId = callId;
        Call call = getSinchServiceInterface().getCall(callId);
        if (call != null) {
            // One listener is attached per screen state; the flag persists through the saved
            // bundle.
            if (!mAddedListener) {
                call.addCallListener(new SinchCallListener());
                mAddedListener = true;
            }
        } else {
            Log.e(TAG, "Started with invalid callId, aborting.");
            finish();
        }
        updateUI();
    }

    private class SinchCallListener implements VideoCallListener {

        @Override
        public void onCallProgressing(Call call) {
            Log.d(TAG, "Call progressing");
            mAudioPlayer.playProgressTone();
        }

        @Override
        public void onCallEstablished(Call established) {
            // The presenter is told the call started only here, at establishment, not when it was
            // placed.
            presenter.startCall(new CallRequest(appointmentId));
            Log.d(TAG, "Call established");
            mAudioPlayer.stopProgressTone();
            // Volume keys control the call stream during the call; onCallEnded sets them back to
            // the default stream.
            CallScreenActivityVideo.this.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
            videoController = getSinchServiceInterface().getVideoController();
            audioController = getSinchServiceInterface().getAudioController();
            audioController.enableAutomaticAudioRouting(true, AudioController.UseSpeakerphone.SPEAKERPHONE_AUTO);
            audioController.unmute();

            // An active speakerphone takes precedence over plugged headphones. With neither, the
            // screen still marks the speaker as in use, so the next click takes the headphone
            // branch.
            if (audioManager != null && audioManager.isSpeakerphoneOn()) {
                binding.speakerButton.setImageResource(R.drawable.ic_speaker);
                isInSpeaker = true;
                isHeadphonePlugIn = false;

            } else if (isHeadphonesPlugged()) {
                binding.speakerButton.setImageResource(R.drawable.ic_headphone);
                isInSpeaker = false;
                isHeadphonePlugIn = true;

            } else {
                binding.speakerButton.setImageResource(R.drawable.ic_speaker);
                isInSpeaker = true;
                isHeadphonePlugIn = false;

            }
            // Video calls show both views and set the binding flags for the video layout.
            if (established.getDetails().isVideoOffered()) {
                binding.setIsVideoCall(true);
                setVideoViewsVisibility(true, true);
                binding.setIsVideoOn(true);
                binding.setIsRemoteVideoOn(true);

            }

            binding.callStateText.setText(established.getState().toString());
            Log.d(TAG, "Call offered video: " + established.getDetails().isVideoOffered());
        }

        @Override
        public void onCallEnded(Call endedCall) {
            // Causes are compared by their numeric values. Any cause not listed falls back to the
            // not-reachable message, and then endCall closes the screen.
            CallEndCause cause = endedCall.getDetails().getEndCause();
            Log.d(TAG, "Call ended. Reason: " + cause.toString());
            mAudioPlayer.stopProgressTone();
            CallScreenActivityVideo.this.setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);

            String endMsg;
            if (cause.getValue() == CallEndCause.TIMEOUT.getValue())
                endMsg = getResources().getString(R.string.doctor_was_not_reachable);

            else if (cause.getValue() == CallEndCause.DENIED.getValue())
                endMsg = getResources().getString(R.string.doctor_is_busy);

            else if (cause.getValue() == CallEndCause.NO_ANSWER.getValue())
                endMsg = getResources().getString(R.string.doctor_didnot_receive_the_call);

            else if (cause.getValue() == CallEndCause.FAILURE.getValue())
                endMsg = getResources().getString(R.string.call_failed);

            else if (cause.getValue() == CallEndCause.HUNG_UP.getValue())
                endMsg = getResources().getString(R.string.call_ended);

            else if (cause.getValue() == CallEndCause.CANCELED.getValue())
                endMsg = getResources().getString(R.string.you_cancelled_the_call);

            else
                endMsg = getResources().getString(R.string.doctor_was_not_reachable);

            Toast.makeText(CallScreenActivityVideo.this, endMsg, Toast.LENGTH_LONG).show();
            endCall();
        }

        @Override
        public void onShouldSendPushNotification(Call call, List<PushPair> pushPairs) {
        }

        @Override
        public void onVideoTrackAdded(Call call) {
        }

        @Override
        public void onVideoTrackPaused(Call call) {
            // Tracks the remote side pausing and resuming its video, for the layout to react to.
            binding.setIsRemoteVideoOn(false);
        }

        @Override
        public void onVideoTrackResumed(Call call) {
            binding.setIsRemoteVideoOn(true);
        }

    }

    /**
     * Mirrors the speaker toggle on headset changes. A state of 0 forces the speaker and 1 returns
     * to automatic routing, each reapplying mute; a missing extra reads as -1 and is only logged.
     */
    private class MusicIntentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                if (audioController == null) { // Audio controller is only set once the call is established
                    return;
                }
                int state = intent.getIntExtra("state", -1);
                switch (state) {
                    case 0:
                        Log.d(TAG, "Headset is unplugged");
                        audioController.enableSpeaker();
                        binding.speakerButton.setImageResource(R.drawable.ic_speaker);
                        isInSpeaker = true;
                        isHeadphonePlugIn = false;
                        checkMuteOrUnmute();
                        break;
                    case 1:
                        Log.d(TAG, "Headset is plugged");
                        audioController.enableAutomaticAudioRouting(true, AudioController.UseSpeakerphone.SPEAKERPHONE_AUTO);
                        binding.speakerButton.setImageResource(R.drawable.ic_headphone);
                        isInSpeaker = false;
                        isHeadphonePlugIn = true;
                        checkMuteOrUnmute();
                        break;
                    default:
                        Log.d(TAG, "I have no idea what the headset state is");
                }
            }

        }
    }

}
