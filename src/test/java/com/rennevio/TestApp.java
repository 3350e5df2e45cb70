package com.rennevio;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.rennevio.rides.utils.networkUtils.ServerSetting;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/** What the tests share: the backend stand-in on 127.0.0.1, and waiting for the app's async work. */
public final class TestApp {
    private static BackendServer server;

    private TestApp() {
    }

    /** Starts the backend stand-in once and points the app's server setting at it. */
    public static synchronized BackendServer backend() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        System.setProperty(ServerSetting.PROPERTY, server.url());
        return server;
    }

    /**
     * Creates the content providers that the manifest declares (lifecycle-process's initializer
     * among them), as Android does when the process starts, before any activity opens.
     */
    public static void startProcess() throws Exception {
        // Android starts each process with a new ProcessLifecycleOwner; Robolectric keeps one for
        // all tests of the JVM, counting the activities that earlier tests left started.
        Object owner = ProcessLifecycleOwner.get();
        for (String name : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, field.getType() == int.class ? (Object) 0 : (Object) true);
        }
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
