package com.rennevio.rides;

import android.app.Application;

/**
 * The base of the app's Application. It holds nothing itself: BaseAppController builds the app's
 * Dagger components in its own onCreate.
 */
public class BaseApplication extends Application {
}
