// Stand-in for the CleverTap SDK (not served by any registry here), not the real SDK: profile
// values, events and the push token are logged and sent nowhere; createNotification posts a plain Android
// notification from a push's bundle (title "nt", message "nm", channel "wzrk_cid", deep link
// "wzrk_dl"); the location is the newest one Android's LocationManager knows, unless one was set.
package com.clevertap.android.sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.Map;

public class CleverTapAPI {
    private static final String TAG = "CleverTap";
    private static CleverTapAPI defaultInstance;
    private static String lastChannelId;
    private static LogLevel debugLevel = LogLevel.INFO;

    private final Context context;
    private Location location;

    private CleverTapAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        // This stub always builds the instance, while the CleverTap SDK returns null when the
        // manifest lacks its account id or token.
        if (defaultInstance == null) {
            defaultInstance = new CleverTapAPI(context);
        }
        return defaultInstance;
    }

    public static void setDebugLevel(LogLevel level) {
        debugLevel = level;
    }

    public static void createNotificationChannel(Context context, String channelId, CharSequence channelName,
                                                 String channelDescription, int importance, boolean showBadge) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription(channelDescription);
            channel.setShowBadge(showBadge);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        lastChannelId = channelId;
    }

    public static void createNotification(Context context, Bundle extras) {
        String message = extras.getString("nm");
        if (message == null) {
            return;
        }
        String title = extras.getString("nt", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        String channelId = extras.getString("wzrk_cid", lastChannelId);
        if (channelId == null) {
            channelId = "default";
            createNotificationChannel(context, channelId, title, "", NotificationManager.IMPORTANCE_DEFAULT, true);
        }
        Intent open;
        String deepLink = extras.getString("wzrk_dl");
        if (deepLink != null) {
            open = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(context.getPackageName());
        } else {
            open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true);
        int id = (int) System.currentTimeMillis();
        if (open != null) {
            open.putExtras(extras);
            builder.setContentIntent(PendingIntent.getActivity(context, id, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        context.getSystemService(NotificationManager.class).notify(id, builder.build());
    }

    public Location getLocation() {
        if (location != null) {
            return location;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (best == null || known.getTime() > best.getTime())) {
                    best = known;
                }
            } catch (SecurityException e) {
                // no location permission: nothing known
            }
        }
        return best;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Output appears only at LogLevel.DEBUG; the CleverTap SDK instead queues each event and
     * profile update for upload to its servers.
     */
    public void pushEvent(String eventName, Map<String, Object> eventActions) {
        log("event " + eventName + " " + eventActions);
    }

    public void pushProfile(Map<String, Object> profileUpdate) {
        log("profile " + profileUpdate);
    }

    public void pushFcmRegistrationId(String token, boolean register) {
        // The token itself is neither logged nor kept here, whereas the CleverTap SDK sends it to
        // its servers for push delivery.
        log("push token " + (register ? "registered" : "unregistered"));
    }

    private static void log(String text) {
        if (debugLevel == LogLevel.DEBUG) {
            Log.d(TAG, text);
        }
    }

    public enum LogLevel {
        INFO, DEBUG
    }
}
