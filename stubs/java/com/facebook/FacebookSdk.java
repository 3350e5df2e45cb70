// Stand-in for the Facebook SDK (not available here), not the real SDK: initialising only notes
// the application context; nothing is sent anywhere.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
