/*
 * Reports whether the device has an active network, using NetworkCapabilities on Android 10 and
 * later and the older NetworkInfo API below that, and wraps the answer in a single-item
 * Observable.
 */
package com.rennevio.health.rx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import io.reactivex.internal.operators.observable.ObservableJust;

import java.util.Objects;

import io.reactivex.Observable;

public class NetworkUtils {

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) return false;

        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            // From Android 10, only cellular, Wi-Fi or Ethernet transports count; any other
            // transport, or no active network, yields false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NetworkCapabilities capabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true;
                    }
                }
            } else {
                // Failures of the legacy lookup, such as a missing permission, are swallowed and
                // end in false.
                try {
                    @SuppressLint("MissingPermission")
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        return true;
                    }
                } catch (Exception ignored) {

                }
            }
        }

        return false;
    }

    public static Observable<Boolean> isNetworkAvailableObservable(Context context) {
        Boolean isAvailable = isNetworkAvailable(context);
        Objects.requireNonNull(isAvailable, "The item is null");
        // The check runs when this method is called, not at subscription, so the Observable emits
        // that one captured result to every subscriber and completes.
        return new ObservableJust<>(isAvailable);
    }
}
