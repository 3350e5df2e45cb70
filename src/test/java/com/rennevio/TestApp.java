package com.rennevio;

import com.rennevio.rides.utils.networkUtils.ServerSetting;

import org.robolectric.shadows.ShadowLooper;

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
