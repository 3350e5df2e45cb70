package com.rennevio.health.sinch;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The call tones: the ring of an incoming call (only when the ringer is in normal mode) and the
 * ringback tone while an outgoing call is progressing. Both loop until stopped.
 */
public class AudioPlayer {

    private static final int VOLUME = 80;

    private final AudioManager mAudioManager;
    private ToneGenerator mRingtone;
    private ToneGenerator mProgressTone;

    public AudioPlayer(Context context) {
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void playRingtone() {
        if (mRingtone == null && mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            mRingtone = new ToneGenerator(AudioManager.STREAM_RING, VOLUME);
            mRingtone.startTone(ToneGenerator.TONE_CDMA_CALL_SIGNAL_ISDN_NORMAL);
        }
    }

    public void stopRingtone() {
        if (mRingtone != null) {
            mRingtone.stopTone();
            mRingtone.release();
            mRingtone = null;
        }
    }

    public void playProgressTone() {
        if (mProgressTone == null) {
            mProgressTone = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, VOLUME);
            mProgressTone.startTone(ToneGenerator.TONE_SUP_RINGTONE);
        }
    }

    public void stopProgressTone() {
        if (mProgressTone != null) {
            mProgressTone.stopTone();
            mProgressTone.release();
            mProgressTone = null;
        }
    }
}
