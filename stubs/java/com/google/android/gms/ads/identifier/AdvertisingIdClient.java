// Stand-in for Google Play services' AdvertisingIdClient (Play services are not available here),
// not the real library: the advertising id is a random UUID made once per install and kept in
// this app's shared preferences.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AdvertisingIdClient {
    private static final String PREFS = "ads_identifier_stand_in";
    private final Context context;
    private Info info;

    public AdvertisingIdClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void start() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        synchronized (AdvertisingIdClient.class) {
            String id = prefs.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("id", id).commit();
            }
            info = new Info(id);
        }
    }

    public Info getInfo() {
        if (info == null) {
            throw new IllegalStateException("start() was not called");
        }
        return info;
    }

    public void finish() {
        info = null;
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
