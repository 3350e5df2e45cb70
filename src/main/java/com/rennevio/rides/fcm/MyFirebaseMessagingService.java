/*
 * Handles Firebase Cloud Messaging data messages and token refreshes. For each message, the
 * service broadcasts the "message" value locally and stores an inbox record when "nt" and "nm" are
 * present. It then routes the payload. CleverTap payloads go to CleverTap's renderer, and
 * non-silent payloads become a system notification: a JSON body opens JSBridgeActivity with its
 * URL, and plain text opens MainActivity. For silent payloads with action "logout_user", the
 * service compares the array entries against a hash of the stored refresh token and unsubscribes
 * on a match. The silent and action fields are overwritten at the start of each message and read
 * later in the same call.
 */
package com.rennevio.rides.fcm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.rennevio.jsbridge.BaseJSBridgeActivity;
import com.rennevio.jsbridge.JSBridgeActivity;
import com.rennevio.rides.R;
import com.rennevio.rides.activities.main.MainActivity;
import com.rennevio.rides.models.Notification;
import com.rennevio.rides.models.NotificationMessageBody;
import com.rennevio.rides.sql.NotificationManager;
import com.rennevio.rides.utils.Utilities;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import helpers.PreferenceUtility;

import org.json.JSONArray;
import org.json.JSONException;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Rebuilt for every notification shown; only the most recent builder is kept.
     */
    NotificationCompat.Builder notificationBuilder;
    PreferenceUtility preferences;
    Boolean silent = false;
    String action = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // The silent branch reads the refresh token through this field. onCreate runs before any
        // message is delivered to the service.
        preferences = PreferenceUtility.getInstance(getApplicationContext());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData() == null) return;

        CleverTapAPI.getDefaultInstance(getApplicationContext());
        String from = remoteMessage.getFrom();
        long sentTime = remoteMessage.getSentTime();
        Date date = new Date(sentTime);
        String str = date.toString();
        int ttl = remoteMessage.getTtl();
        long sentTimeMillis = remoteMessage.getSentTime();

        // Boolean.parseBoolean gives false for a missing key or for any value other than "true"
        // (ignoring case). A payload without "silent" is therefore treated as displayable.
        silent = Boolean.parseBoolean(remoteMessage.getData().get("silent"));
        action = remoteMessage.getData().get("key1");

        // This broadcast goes out for every message, whatever branch follows, and the extra is
        // null when "message" is absent.
        Intent intentMessageBack = new Intent("KEY_INTENT_FCM");
        intentMessageBack.putExtra("KEY_INTENT_FCM_MESSAGE", remoteMessage.getData().get("message"));
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentMessageBack);

        try {
            // An inbox record is written only when both keys exist. "nm" supplies the message text
            // and "nt" supplies the title.
            if (remoteMessage.getData().get("nt") != null && remoteMessage.getData().get("nm") != null) {
                String message = "" + remoteMessage.getData().get("nm");
                // The sent time goes through Date.toString and is parsed back with the matching
                // pattern in Locale.US. It is then reformatted as "dd MMM, yyyy" in the device
                // locale. A parse failure is caught below, and no record is stored.
                String dateString = "" + new Date(remoteMessage.getSentTime());
                SimpleDateFormat dt1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
                java.util.Date date1 = dt1.parse(dateString);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date1);
                String sentDate = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(calendar.getTime());
                String title = "" + remoteMessage.getData().get("nt");
                Notification notification = new Notification(message, sentDate, title);
                NotificationManager notificationManager = new NotificationManager(this);
                notificationManager.addNotification(notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (remoteMessage.getData().size() > 0) {
            Bundle extras = new Bundle();

            // Every data entry is copied into a Bundle because CleverTap's createNotification
            // takes a Bundle.
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                extras.putString(entry.getKey(), entry.getValue());
            }

            //if message is cleverTap push notification
            boolean isFromCleverTap = extras.containsKey("wzrk_pn");
            // This check runs before the silent flag, so CleverTap payloads are handed to
            // CleverTap even when marked silent.
            if (isFromCleverTap) {
                CleverTapAPI.createNotification(getApplicationContext(), extras);

                //if message is a custom push notification that is not silent
            } else if (!silent) {
                // Nothing is shown if "message" is missing. A leading "{" marks a JSON
                // body with url, title and message. Anything else is shown as plain text.
                if (remoteMessage.getData().get("message") == null) {
                    return;
                } else if (remoteMessage.getData().get("message").startsWith("{")) {
                    Gson gson = new Gson();
                    // The JSON is read into NotificationMessageBody. Its url opens the page, its
                    // title becomes the content text and its message becomes the expanded text.
                    NotificationMessageBody message = gson.fromJson(remoteMessage.getData().get("message"), NotificationMessageBody.class);

                    Intent intent = new Intent(this, JSBridgeActivity.class);

                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("SERVICE_URL", message.getUrl());
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per target
                    // activity and replaces its extras, so only the newest URL is delivered.
                    // FLAG_ONE_SHOT lets it fire once.
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    android.app.NotificationManager manager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    // Android O and later require a channel. The channel is created through
                    // CleverTap's helper with maximum importance before the notification is
                    // posted.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        notificationBuilder = new NotificationCompat.Builder(this);
                    } else {
                        String notificationChannelId = getString(R.string.default_notification_channel_id);
                        notificationBuilder = new NotificationCompat.Builder(this, notificationChannelId);
                        CleverTapAPI.createNotificationChannel(getApplicationContext(), getString(R.string.default_notification_channel_id),
                                "Rennevio Rides", "Rennevio Rides Promotions", android.app.NotificationManager.IMPORTANCE_MAX, true);
                    }

                    notificationBuilder.setContentTitle(getString(R.string.app_name))
                            .setContentText(message.getTitle()).setAutoCancel(true)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(message.getMessage()))
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setContentIntent(pendingIntent);

                    // Samsung devices and pre-Lollipop devices get the launcher icon. All other
                    // devices get the white icon tinted with the primary color.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
                        notificationBuilder.setColor(getResources().getColor(R.color.colorPrimary));
                        notificationBuilder.setSmallIcon(R.drawable.notification_white);
                    } else {
                        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                    }
                    // Both display paths use notification id 0, so each new notification replaces
                    // the one shown before it.
                    manager.notify(0, notificationBuilder.build());
                } else {
                    // The plain-text body serves as both the collapsed and expanded text. No title
                    // is set, and MainActivity receives the text under the "Notification" extra.
                    String messageBody = remoteMessage.getData().get("message");
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("Notification", messageBody);
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                    android.app.NotificationManager manager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        notificationBuilder = new NotificationCompat.Builder(this);
                    } else {
                        String notificationChannelId = getString(R.string.default_notification_channel_id);
                        notificationBuilder = new NotificationCompat.Builder(this, notificationChannelId);
                        CleverTapAPI.createNotificationChannel(getApplicationContext(), getString(R.string.default_notification_channel_id),
                                "Rennevio Rides", "Rennevio Rides Promotions", android.app.NotificationManager.IMPORTANCE_MAX, true);
                    }

                    notificationBuilder.setContentText(messageBody).setAutoCancel(true)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setContentIntent(pendingIntent);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
                        notificationBuilder.setColor(getResources().getColor(R.color.colorPrimary));
                        notificationBuilder.setSmallIcon(R.drawable.notification_white);
                    } else {
                        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                    }
                    manager.notify(0, notificationBuilder.build());
                }

                //if message is silent
            } else {
                // The stored refresh token is what the hashed entries of the payload are matched
                // against.
                String refreshToken = preferences.getString("KEY_IAM_REFRESH_TOKEN");

                try {
                    String messageBody = remoteMessage.getData().get("message");
                    // The message must be a JSON array. Otherwise the JSONException is printed and
                    // nothing more happens.
                    JSONArray jsonArray = new JSONArray(messageBody);

                    // get(0) throws a JSONException on an empty array, so an empty payload ends in
                    // the catch before the action is checked.
                    String jsonString = String.valueOf(jsonArray.get(0));
                    String jsonStr = jsonArray.toString();
                    // Each array element is compared with the value that
                    // refreshTokenToSha256ToBase64 derives from the refresh token plus
                    // ":refresh_token". Every matching element calls unSubscribeDeviceToken, so
                    // duplicates call it more than once.
                    if ("logout_user".equalsIgnoreCase(action)) {
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String jsonArrayString = jsonArray.getString(i);
                                String token = refreshToken + ":refresh_token";
                                String sha256ToBase64 = BaseJSBridgeActivity.refreshTokenToSha256ToBase64(token);

                                if (jsonArrayString.equals(sha256ToBase64)) {
                                    Utilities.unSubscribeDeviceToken();
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    e.getMessage();
                }

                String token = refreshToken + ":refresh_token";
                String sha256ToBase64 = BaseJSBridgeActivity.refreshTokenToSha256ToBase64(token);
            }
        }
    }


    @Override
    public void onNewToken(String token) {
        // The new token is registered with CleverTap and saved under "device_token".
        // requireNonNull throws if CleverTap has no default instance. The + "" stores a null token
        // as the text "null".
        super.onNewToken(token);
        CleverTapAPI clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(getApplicationContext());
        Objects.requireNonNull(clevertapDefaultInstance);
        clevertapDefaultInstance.pushFcmRegistrationId(token, true);
        PreferenceUtility.getInstance(getApplicationContext()).putString("device_token", token + "");

    }
}
