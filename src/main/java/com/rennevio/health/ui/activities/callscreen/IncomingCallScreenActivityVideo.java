/*
 * Shows the incoming video call screen. It rings, vibrates when the ringer is in vibrate mode,
 * wakes and unlocks the display, and shows the caller's name and image from the launching intent.
 * The call is found by its CALL_ID extra through the Sinch service. Once the service connects, a
 * listener is attached so that a remote hang-up closes the screen, and a missing call closes it at
 * once. Answering answers the call and opens CallScreenActivityVideo. Declining, or being
 * destroyed while the call is still present and unanswered, reports the appointment through the
 * presenter, hangs up and finishes.
 */
package com.rennevio.health.ui.activities.callscreen;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.rennevio.health.sinch.AudioPlayer;
import com.rennevio.health.sinch.VideoBaseActivity;
import com.rennevio.health.ui.activities.callscreen.apimodel.CallRequest;
import com.rennevio.health.ui.activities.callscreen.di.CallScreenModule;
import com.rennevio.health.ui.activities.callscreen.di.DaggerCallScreenComponent;
import com.rennevio.health.ui.activities.callscreen.mvp.CallScreenPresenter;
import com.rennevio.rides.BaseAppController;
import com.rennevio.rides.R;
import com.sinch.android.rtc.PushPair;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallEndCause;
import com.sinch.android.rtc.video.VideoCallListener;

import com.rennevio.rides.databinding.ActivityIncomingCallScreenVideoBinding;

import java.util.List;

public class IncomingCallScreenActivityVideo extends VideoBaseActivity {

    static final String TAG = "IncomingCallScreenActivityVideo";
    private AudioPlayer mAudioPlayer;
    /**
     * Sinch call id from the CALL_ID extra; every lookup of the call in this class goes through
     * it.
     */
    private String mCallId;
    /**
     * Assigned only in startVibrate, so it stays null when vibration never started, and
     * stopVibrate checks for that before cancelling.
     */
    private Vibrator vibrator;
    private String appointmentId;
    /**
     * These empty defaults are replaced in onCreate by getStringExtra, which returns null when the
     * extra is absent.
     */
    private String doctorName = "";
    private String doctorImage = "";
    private ActivityIncomingCallScreenVideoBinding binding;
    /**
     * Set only after the call is answered, so that onDestroy does not run the decline path for an
     * answered call.
     */
    private boolean mAnswered;

    /**
     * Assigned by the injector during onCreate; it is package-private so the injector can write it
     * directly.
     */
    CallScreenPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_incoming_call_screen_video);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, hence the version check; it draws
        // the status bar icons dark.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Injection happens on every creation, so a recreated activity also gets its presenter.
        DaggerCallScreenComponent.builder()
                .healthAppComponent(BaseAppController.getInstance().getHealthAppComponent())
                .callScreenModule(new CallScreenModule(this))
                .build()
                .inject(this);
        mAudioPlayer = new AudioPlayer(this);
        // Ringing starts before the call is checked; onServiceConnected stops it if the call turns
        // out to be missing.
        mAudioPlayer.playRingtone();
        mCallId = getIntent().getStringExtra("CALL_ID");
        // Lets the screen appear over the lock screen, dismiss the keyguard, switch the display on
        // and keep it on while ringing.
        this.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        doctorImage = getIntent().getStringExtra("image");
        doctorName = getIntent().getStringExtra("name");
        appointmentId = getIntent().getStringExtra("appointmentId");
        binding.setDoctorName(doctorName);
        binding.setDoctorImage(doctorImage);
        setUpListener();
        // Vibration is added only in vibrate ringer mode; in other modes the ringtone alone
        // signals the call.
        vibratePhoneIfNeeded();
    }

    private void vibratePhoneIfNeeded() {
        AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        // getSystemService may return null, so the ringer mode is read only after the null check.
        if (audio != null && audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
            startVibrate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onUnsubscribe();
        // If the call still exists and was not answered, leaving the screen any other way runs the
        // full decline path. That path tells the server and hangs up.
        if (!mAnswered && getSinchServiceInterface().getCall(mCallId) != null) {
            declineClicked();
        }
    }

    @Override
    protected void onServiceConnected() {
        // Runs once the Sinch service is bound, and the call may already be gone by then.
        // Attaching the listener here lets a remote end close this screen.
        Call call = getSinchServiceInterface().getCall(mCallId);
        if (call != null) {
            call.addCallListener(new SinchCallListener());
        } else {
            Log.e(TAG, "Started with invalid callId, aborting");
            mAudioPlayer.stopRingtone();
            stopVibrate();
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaches the base class's no-internet snackbar to this layout's root each time the
        // activity starts.
        noInternetSnack.setListener(binding.rootLayout, null);
    }

    @Override
    public void initUI() {

    }

    @Override
    public void setUpListener() {
        binding.answerButton.setOnClickListener(this::onAnswerClicked);
        binding.declineButton.setOnClickListener(this::onDeclineClicked);
    }

    private void onAnswerClicked(View view) {
        answerClicked();
    }

    private void onDeclineClicked(View view) {
        declineClicked();
    }

    private void answerClicked() {
        // Ringing and vibration stop before the lookup, so they stop even when the call no longer
        // exists.
        mAudioPlayer.stopRingtone();
        stopVibrate();
        Call call = getSinchServiceInterface().getCall(mCallId);
        if (call != null) {
            call.answer();
            mAnswered = true;
            // Name and image go out under the keys KEY_DOCTOR_NAME and KEY_DOCTOR_IMAGE, not under
            // the name and image keys this screen received.
            Intent intent = new Intent(this, CallScreenActivityVideo.class);
            intent.putExtra("CALL_ID", mCallId);
            intent.putExtra("appointmentId", appointmentId);
            intent.putExtra("KEY_DOCTOR_NAME", doctorName);
            intent.putExtra("KEY_DOCTOR_IMAGE", doctorImage);
            intent.putExtra("appointmentId", appointmentId);
            startActivity(intent);
        } else {
            finish();
        }
    }

    private void declineClicked() {
        // The server is told first, with the appointment id, even when the call has already
        // vanished. finish runs in every case.
        presenter.endCall(new CallRequest(appointmentId));
        mAudioPlayer.stopRingtone();
        stopVibrate();
        Call call = getSinchServiceInterface().getCall(mCallId);
        if (call != null) {
            call.hangup();
        }
        finish();
    }

    private class SinchCallListener implements VideoCallListener {

        @Override
        public void onCallEnded(Call call) {
            // Fires for any end, remote or local. Stopping the ring and finishing here covers a
            // caller who hangs up before the call is answered.
            CallEndCause cause = call.getDetails().getEndCause();
            Log.d(TAG, "Call ended, cause: " + cause.toString());
            mAudioPlayer.stopRingtone();
            stopVibrate();
            finish();
        }

        @Override
        public void onCallEstablished(Call call) {
            Log.d(TAG, "Call established");
        }

        @Override
        public void onCallProgressing(Call call) {
            Log.d(TAG, "Call progressing");
        }

        @Override
        public void onShouldSendPushNotification(Call call, List<PushPair> pushPairs) {
        }

        @Override
        public void onVideoTrackAdded(Call call) {
        }

        @Override
        public void onVideoTrackPaused(Call call) {
        }

        @Override
        public void onVideoTrackResumed(Call call) {
        }
    }

    public void startVibrate() {
        // Waits 0 ms, vibrates 1500 ms, then pauses 1500 ms. Repeat index 0 loops the whole
        // pattern until cancel is called.
        long[] pattern = {0, 1500, 1500};

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Devices without a vibrator are skipped, but the field still keeps the service, so a
        // later cancel stays harmless.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(pattern, 0);
        }

    }

    public void stopVibrate() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
