/*
 * Static helpers that bind to and unbind from RennevioHealthService, and that prompt the user to
 * open a device maker's protected-apps screen. Two static flags hold shared state: isRegistered
 * records that bindService was called, and isBind follows the connection callbacks. The stop path
 * checks isRegistered to decide whether an unbind may go ahead. The prompt repeats until the user
 * opts out or no matching settings screen is found, and that opt-out is kept in the ProtectedApps
 * preferences.
 */
package com.rennevio.health.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.IBinder;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.rennevio.health.sinch.RennevioHealthService;
import com.rennevio.rides.R;

import java.util.List;

public class HealthUtil {

    /**
     * True from onServiceConnected until onServiceDisconnected, and also cleared when
     * processStopLocationService unbinds.
     */
    private static boolean isBind;

    /**
     * Set when bindService has been called, and cleared only on unbind.
     */
    private static boolean isRegistered;

    private static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            isBind = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            isBind = false;
        }
    };

    /**
     * MATCH_DEFAULT_ONLY counts only activities that accept the DEFAULT category. The result is
     * true when at least one matches.
     */
    private static boolean isCallable(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Scans every running service, since Integer.MAX_VALUE lifts the count limit, for this class's
     * name. Any exception is swallowed and reported as not running.
     */
    private static boolean isMyServiceRunning(Context context) {
        boolean hasRun = false;
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            if (null != manager) {
                for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                    if (RennevioHealthService.class.getName().equals(service.service.getClassName())) {
                        hasRun = true;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return hasRun;
    }

    public static void processStartLocationService(Context context, String action, String message) {
        // Uses the application context so the binding is not tied to the caller's lifecycle. The
        // action is added as a category, not set as the intent action.
        final Intent intent = new Intent(context.getApplicationContext(), RennevioHealthService.class);
        intent.addCategory(action);
        // BIND_AUTO_CREATE creates the service if needed. isRegistered is set right after the
        // call, whether or not a connection follows.
        context.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        isRegistered = true;
    }

    public static void processStopLocationService(Context context, String action, String message) {
        // Unbinding an unregistered connection throws IllegalArgumentException, so this only
        // proceeds after a bind call and with a non-null context.
        if (isRegistered) {
            if (null != context) {
                context.getApplicationContext().unbindService(serviceConnection);
                isRegistered = false;
                isBind = false;
            }
        }
    }

    /**
     * Walks POWERMANAGER_INTENTS in order and shows a dialog for the first one some activity can
     * handle, then stops, so at most one dialog appears per call. If none resolves, the skip flag
     * is saved as true and later calls return at once.
     */
    public static void startPowerSaverIntent(final Context context) {
        SharedPreferences settings = context.getSharedPreferences("ProtectedApps", Context.MODE_PRIVATE);
        boolean skipMessage = settings.getBoolean("skipProtectedAppCheck", false);
        if (!skipMessage) {
            final SharedPreferences.Editor editor = settings.edit();
            boolean foundCorrectIntent = false;
            for (Intent intent : HealthConstant.POWERMANAGER_INTENTS) {
                if (isCallable(context, intent)) {
                    final AppCompatCheckBox dontShowAgain = new AppCompatCheckBox(context);
                    dontShowAgain.setText("Do not show again");
                    // The checkbox writes the flag on every toggle, so checking and then
                    // unchecking leaves false saved and the prompt comes back.
                    dontShowAgain.setOnCheckedChangeListener(
                            (buttonView, isChecked) -> saveSkipProtectedAppFlag(editor, buttonView, isChecked));

                    new AlertDialog.Builder(context)
                            .setTitle(Build.MANUFACTURER + " Protected Apps")
                            .setMessage(String.format("%s requires to be enabled in 'Protected Apps' to function properly.%n", context.getString(R.string.app_name)))
                            .setView(dontShowAgain)
                            .setPositiveButton("Go to settings",
                                    (dialog, which) -> context.startActivity(intent)
                            )
                            .setNegativeButton(android.R.string.cancel, null)
                            .show();

                    foundCorrectIntent = true;
                    break;
                }
            }

            if (!foundCorrectIntent) {
                editor.putBoolean("skipProtectedAppCheck", true);
                editor.apply();
            }
        }
    }

    /**
     * apply writes the preference asynchronously.
     */
    public static void saveSkipProtectedAppFlag(SharedPreferences.Editor editor, CompoundButton buttonView, boolean isChecked) {
        editor.putBoolean("skipProtectedAppCheck", isChecked);
        editor.apply();
    }
}
