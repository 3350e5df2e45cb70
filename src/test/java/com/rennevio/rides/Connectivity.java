/*
 * Replaces the active network info on Robolectric's ConnectivityManager shadow, then sends the
 * connectivity-change broadcast and runs the main looper until it is idle. Because of that last
 * step, receivers have already handled the change when set returns.
 */
package com.rennevio.rides;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Takes the device's network down or up, as Android announces it. */
public final class Connectivity {
    private Connectivity() {
    }

    public static void set(Context context, boolean connected) {
        // The detailed state and the simple state flip together, on a Wi-Fi network that is marked
        // available in both cases.
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Without idling, receivers registered on the main thread would handle the broadcast only
        // later and could miss the first load that follows.
        ShadowLooper.idleMainLooper();
    }
}
