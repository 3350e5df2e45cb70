// Stand-in for the Facebook SDK (not available here), not the real SDK: initialising does
// nothing; nothing is sent anywhere.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
