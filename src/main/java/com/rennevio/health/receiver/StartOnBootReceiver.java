/*
 * On a boot-completed broadcast, starts the location service through HealthUtil when the stored
 * "PREF_HEALTH_UUID" preference is non-empty; any other action is ignored.
 */
package com.rennevio.health.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rennevio.health.util.HealthUtil;

import helpers.PreferenceUtility;

public class StartOnBootReceiver extends BroadcastReceiver {

    final private static String TAG = StartOnBootReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        PreferenceUtility.getInstance(context).getString("PREF_HEALTH_UUID");

        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {

            // An exception from reading the preference or starting the service is printed and
            // swallowed, so it does not propagate out of onReceive.
            try {
                if (!PreferenceUtility.getInstance(context).getString("PREF_HEALTH_UUID").isEmpty()) {
                    HealthUtil.processStartLocationService(context, "TAG_HEALTH_CALL_SERVICE", TAG);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
