// Stand-in for the video-calling SDK (not served): routes and mutes call audio through Android's
// AudioManager.
package com.sinch.android.rtc;

import android.content.Context;
import android.media.AudioManager;

public class AudioController {
    public enum UseSpeakerphone {
        SPEAKERPHONE_AUTO
    }

    private final AudioManager audioManager;

    public AudioController(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void mute() {
        audioManager.setMicrophoneMute(true);
    }

    public void unmute() {
        audioManager.setMicrophoneMute(false);
    }

    public void enableSpeaker() {
        audioManager.setSpeakerphoneOn(true);
    }

    /** The speaker plays unless a headset takes the audio. */
    public void enableAutomaticAudioRouting(boolean enabled, UseSpeakerphone useSpeakerphone) {
        if (!enabled) {
            return;
        }
        boolean headset = audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn();
        audioManager.setSpeakerphoneOn(!headset);
    }
}
