package startup;

import android.app.Application;
import android.util.Log;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Process-wide set-up that BaseAppController runs once at start. An Rx error that arrives after
 * its screen has disposed of the stream (a request failing after the user left) is logged instead
 * of ending the app.
 */
public class AppInitializer {
    private static final String TAG = "AppInitializer";
    private final Application application;

    public AppInitializer(Application application) {
        this.application = application;
    }

    public void start() {
        RxJavaPlugins.setErrorHandler(error -> {
            Throwable cause = error instanceof UndeliverableException ? error.getCause() : error;
            Log.w(TAG, application.getPackageName() + ": undelivered error", cause);
        });
    }
}
