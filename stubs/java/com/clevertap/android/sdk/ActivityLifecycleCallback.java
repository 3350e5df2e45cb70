// Stand-in for the CleverTap SDK's lifecycle registration (not served by any registry here), not
// the real SDK: records an "App Launched" event when the first activity of the process is created.
package com.clevertap.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;

public final class ActivityLifecycleCallback {
    private static boolean registered;

    private ActivityLifecycleCallback() {
    }

    public static synchronized void register(Application application) {
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean launched;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (!launched) {
                    launched = true;
                    CleverTapAPI.getDefaultInstance(activity).pushEvent("App Launched", new HashMap<>());
                }
            }

            // Left empty in this stub, whereas the CleverTap SDK's own callbacks pass resume and
            // pause on to CleverTapAPI for session tracking.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
