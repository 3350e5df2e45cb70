/*
 * Sets up process-wide state at app start. It forces an English base context, enables the boot
 * receiver and configures remote config, then builds the API and health dependency components that
 * other code reaches through the static instance. The instance is assigned partway through
 * onCreate, so getInstance returns null before that point. The component getters also return null
 * until onCreate has built them. The default uncaught-exception handler is installed at the very
 * end.
 */
package com.rennevio.rides;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.FacebookSdk;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.rennevio.health.di.component.DaggerHealthAppComponent;
import com.rennevio.health.di.component.HealthAppComponent;
import com.rennevio.health.receiver.StartOnBootReceiver;
import com.rennevio.rides.utils.UncaughtExceptionHandler;
import com.rennevio.rides.utils.UserLifeCycleObserver;

import di.ApiComponent;
import di.ApiComponents;
import modules.AppInterceptor;
import modules.BaseUrl;
import helpers.LocaleContextWrapper;
import startup.AppInitializer;

public class BaseAppController extends BaseApplication {

    private static BaseAppController instance;

    ApiComponent apiComponent;
    public FirebaseRemoteConfig remoteConfig;
    HealthAppComponent healthAppComponent;

    public static synchronized BaseAppController getInstance() {
        return instance;
    }

    public HealthAppComponent getHealthAppComponent() {
        return healthAppComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped with the "en" locale before the superclass sees it, so
        // application-level resources resolve in English. The activities shown here rewrap their
        // own context with the saved language.
        Context context = LocaleContextWrapper.wrap(base, "en");
        super.attachBaseContext(context);
        // MultiDex is installed after the base context is attached, which it needs before classes
        // from secondary dex files can load.
        MultiDex.install(this);
    }

    public ApiComponent getApiComponent() {
        return apiComponent;
    }

    @Override
    public void onCreate() {
        // Registering CleverTap's lifecycle callbacks before super.onCreate puts them in place
        // before any activity starts.
        com.clevertap.android.sdk.ActivityLifecycleCallback.register(this);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The observer is built here but attached to the process lifecycle only later, after
        // remote config and the static instance are set.
        UserLifeCycleObserver locationObserver = new UserLifeCycleObserver(getApplicationContext());

        super.onCreate();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        ComponentName receiver = new ComponentName(getPackageName(), StartOnBootReceiver.class.getName());
        PackageManager pm = getPackageManager();

        // The receiver is switched on only when it is not already enabled. DONT_KILL_APP keeps the
        // running process alive through the change.
        if (pm.getComponentEnabledSetting(receiver) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            pm.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP);
        }

        remoteConfig = FirebaseRemoteConfig.getInstance();

        // Remote config values can be fetched again at most once every 100 seconds.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(100)
                .build();

        remoteConfig.setConfigSettingsAsync(configSettings);

        // From this point getInstance returns this object; calls made during the earlier steps get
        // null.
        instance = this;

        ProcessLifecycleOwner.get().getLifecycle().addObserver(locationObserver);

        FacebookSdk.sdkInitialize(getApplicationContext());
        new AppInitializer(this).start();

        LocationServices.getFusedLocationProviderClient(this);

        // created but never registered for updates
        new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
            }
        };

        // The API component gets the app interceptor and a fixed base URL. getApiComponent returns
        // null until this build finishes.
        ApiComponents.Builder builder = ApiComponents.builder()
                .interceptor(new AppInterceptor(this))
                .baseUrl(new BaseUrl("https://platformappconfig.acme.example/"));

        apiComponent = builder.build();

        // The health component injects its members into this application right after it is built.
        healthAppComponent = DaggerHealthAppComponent.builder().application(this).build();
        healthAppComponent.inject(this);

        // create notification channel
        CleverTapAPI.getDefaultInstance(getApplicationContext());
        // Creates the promotions notification channel at maximum importance, using the channel id
        // from resources.
        CleverTapAPI.createNotificationChannel(getApplicationContext(),
                getString(R.string.default_notification_channel_id),
                "Acme Travel",
                "Acme Travel Promotions",
                NotificationManager.IMPORTANCE_MAX,
                true);

        // The instanceof check stops a second handler of this type from replacing one that is
        // already installed.
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtExceptionHandler)) {
            UncaughtExceptionHandler uncaughtExceptionHandler = new UncaughtExceptionHandler(this);
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
    }
}
